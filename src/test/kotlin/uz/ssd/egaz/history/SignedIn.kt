package uz.ssd.egaz.history

import uz.ssd.egaz.auth.AuthHost
import uz.ssd.egaz.ui.auth.LoginFragment
import uz.ssd.egaz.ui.main.MainFragment

/** The real app from its logged-out start, signed in on the login screen as [email]: the main screen shows. */
fun signedIn(email: String, password: String): AuthHost = AuthHost().apply {
    (screen() as LoginFragment).requireBinding().run {
        etEmail.setText(email)
        etPassword.setText(password)
        btnLogin.performClick()
    }
    waitFor { screen() is MainFragment }
}
