// Stand-in for androidx.viewbinding (ViewBinding), which is not served from the Maven repositories here.
package androidx.viewbinding;

import android.view.View;

/** A generated-style binding: holds the views of one layout and gives its root. */
public interface ViewBinding {
    View getRoot();
}
