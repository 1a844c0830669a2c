/*
 * On click, sets the search EditText's text to null, then calls c() on searchView.l when that is
 * not null.
 */
package search.widget

import android.view.View
import com.ferfalk.simplesearchview.SimpleSearchView

class ClearTextClickListener(
    private val searchView: SimpleSearchView
) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        val binding = searchView.o

        val editText = binding.searchEditText
        editText.text = null

        searchView.l?.c()
    }
}
