/*
 * On click, passes the wrapped SimpleSearchView to the static SimpleSearchView.a and does nothing
 * else.
 */
package search.widget

import android.view.View
import com.ferfalk.simplesearchview.SimpleSearchView

class ClearButtonClickListener(private val searchView: SimpleSearchView) : View.OnClickListener {

    override fun onClick(v: View?) {
        SimpleSearchView.a(searchView)
    }
}
