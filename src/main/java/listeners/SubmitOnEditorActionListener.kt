package listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.profile.ui.ChangePasswordAction
import uz.ssd.egaz.ui.profile.ChangePasswordFragment

/** The keyboard's done action on the last password field submits the form. */
class SubmitOnEditorActionListener(private val fragment: ChangePasswordFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        ChangePasswordAction(fragment)()
        return true
    }
}
