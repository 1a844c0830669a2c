/*
 * Holds the AHBottomNavigation view that a caller has already looked up, exposing it as a final
 * field.
 */
package app.binding;

import android.widget.LinearLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public final class BottomNavBinding {
    public final AHBottomNavigation bottomNavigation;

    public BottomNavBinding(LinearLayout rootView, AHBottomNavigation bottomNavigation) {
        this.bottomNavigation = bottomNavigation;
    }
}
