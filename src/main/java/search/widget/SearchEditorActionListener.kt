/*
 * Handles the editor action of the search field. A query with non-whitespace content is passed to
 * b on searchView.l, SimpleSearchView.a is called, and the field is then cleared.
 */
package search.widget

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView
import com.ferfalk.simplesearchview.SimpleSearchView

class SearchEditorActionListener(private val searchView: SimpleSearchView) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val binding = searchView.o
        val editText = binding.searchEditText
        val query = editText.text
        // Input with only whitespace, such as "   ", has a trimmed length of 0 and is ignored.
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            searchView.l?.b(query.toString())
            SimpleSearchView.a(searchView)

            // Suppress text change callbacks while the field is cleared
            searchView.m = true
            editText.text = null
            searchView.m = false
        }
        // Returns true in every case, so the action counts as handled even when the query was
        // blank.
        return true
    }
}
