/*
 * Leaves only onTextChanged to subclasses, because the before and after callbacks are empty and
 * final.
 */
package search.widget

import android.text.Editable
import android.text.TextWatcher

abstract class BaseTextWatcher : TextWatcher {

    final override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    final override fun afterTextChanged(s: Editable) {}
}
