package app.click

import android.view.View
import app.dialogs.ScopedFragment

/** Toolbar taps by kind; 7 (the subscriber search screen) goes back like the back key. */
class ClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 7) (target as ScopedFragment<*>).onBackPressed()
    }
}
