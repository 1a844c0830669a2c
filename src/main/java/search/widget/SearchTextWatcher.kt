/*
 * Reacts to edits in the search field only while searchView.m is false. It stores the text in c,
 * toggles the clear button, calls c with whether the text is empty, and calls l.a only when the
 * text differs from d.
 */
package search.widget

import android.text.TextUtils
import android.view.View
import com.ferfalk.simplesearchview.SimpleSearchView

class SearchTextWatcher(private val searchView: SimpleSearchView) : BaseTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!searchView.m) {
            val binding = searchView.o
            searchView.c = s

            if (!TextUtils.isEmpty(s)) {
                binding.clearButton.visibility = View.VISIBLE
                searchView.c(false)
            } else {
                binding.clearButton.visibility = View.GONE
                searchView.c(true)
            }

            // d holds the previous text, so entering "ab" when d is already "ab" makes no call to
            // a.
            if (!TextUtils.equals(s, searchView.d)) {
                searchView.l?.a(s.toString())
            }
            // d is updated after the comparison, so the next edit is compared with this one.
            searchView.d = s.toString()
        }
    }
}
