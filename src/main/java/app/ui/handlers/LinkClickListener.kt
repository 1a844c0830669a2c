package app.ui.handlers

import android.view.View
import uz.ssd.egaz.ui.auth.LoginFragment

/**
 * Quick-login click of LoginFragment (kind 0, the only kind used): login with empty credentials
 * and the captured address, which the presenter's empty-field check turns into a no-op.
 */
class LinkClickListener(private val target: LoginFragment, private val kind: Int, private val extra: String) : View.OnClickListener {
    override fun onClick(view: View?) {
        target.presenter.login("", "", extra)
    }
}
