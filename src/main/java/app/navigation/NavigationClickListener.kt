package app.navigation

import android.view.View
import app.dialogs.ScopedFragment

/**
 * Toolbar navigation (up) click: the same as the back key, which AppActivity passes to
 * ScopedFragment.onBackPressed. kind names the screen that set it.
 */
class NavigationClickListener(private val kind: Int, private val target: ScopedFragment<*>) : View.OnClickListener {
    override fun onClick(view: View?) {
        target.onBackPressed()
    }
}
