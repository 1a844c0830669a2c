package uz.ssd.egaz.profile

import android.app.Dialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.robolectric.shadows.ShadowDialog
import uz.ssd.egaz.R
import uz.ssd.egaz.auth.AuthHost
import uz.ssd.egaz.ui.auth.LoginFragment
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.profile.ProfileFragment

/** The real app signed in through the login form as [email], on the profile tab (the bottom bar's last). */
class ProfileHost(email: String, password: String) {
    val app = AuthHost()

    init {
        signIn(email, password)
    }

    /** Through the login form on screen, then on to the profile tab. */
    fun signIn(email: String, password: String) {
        (app.screen() as LoginFragment).requireBinding().apply {
            etEmail.setText(email)
            etPassword.setText(password)
            btnLogin.performClick()
        }
        app.waitFor { app.screen() is MainFragment }
        openProfile()
    }

    fun openProfile() {
        val main = app.screen() as MainFragment
        main.requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).apply { setCurrentItem(childCount - 1) }
        app.idle()
    }

    val profile: ProfileFragment get() = (app.screen() as MainFragment).childFragmentManager.fragments.single { !it.isHidden } as ProfileFragment

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    fun dialogText(id: Int): String = dialog().findViewById<TextView>(id).text.toString()
    fun positive() = (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}
