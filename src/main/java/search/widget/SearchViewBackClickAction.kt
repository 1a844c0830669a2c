/*
 * Supplies a ClickAction for the search view whose onClick has no effect.
 */
package search.widget

import android.view.View
import com.ferfalk.simplesearchview.SimpleSearchView
import action.ClickAction

class SearchViewBackClickAction(private val searchView: SimpleSearchView) : ClickAction() {

    override fun onClick(view: View) {
        // Intentionally empty.
    }
}
