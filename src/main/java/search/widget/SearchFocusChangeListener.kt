/*
 * When the view gains focus, moves focus to the search EditText and asks InputMethodManager to
 * show the soft keyboard for it. Losing focus does nothing.
 */
package search.widget

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import binding.SearchViewBinding

class SearchFocusChangeListener(private val binding: SearchViewBinding) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val editText = binding.searchEditText
            editText.requestFocus()
            val context = editText.context
            // Because of the nullable cast and the ?. call, a missing input service skips the
            // keyboard request instead of throwing.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }
    }
}
