package uz.ssd.egaz.rgs.orders

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.fragment.app.Fragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import uz.ssd.egaz.R
import uz.ssd.egaz.auth.AuthHost
import uz.ssd.egaz.model.data.database.AppDatabase
import uz.ssd.egaz.ui.auth.LoginFragment
import uz.ssd.egaz.ui.main.MainFragment

/**
 * The real app from its start, online, signed in through the login screen as rgs@egaz.test (role 3),
 * on the RGS dashboard tab of the main screen.
 */
class RgsHost {
    val app: AuthHost

    init {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        app = AuthHost()
        (app.screen() as LoginFragment).requireBinding().apply {
            etEmail.setText("rgs@egaz.test")
            etPassword.setText("rgs12345")
            btnLogin.performClick()
        }
        app.waitFor { app.screen() is MainFragment }
        val main = app.screen() as MainFragment
        main.requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).setCurrentItem(1)
        app.idle()
    }

    val db: AppDatabase get() = toothpick.Toothpick.openScope("e-app scope").getInstance(AppDatabase::class.java)

    /** The dashboard shown in the main screen's RGS tab. */
    fun dashboard(): Fragment = (app.screen() as MainFragment).childFragmentManager.fragments.single { !it.isHidden }

    fun click(fragment: Fragment, id: Int) = fragment.requireView().findViewById<View>(id).performClick().also { app.idle() }

    /** A button of the dialog shown last (the bottom sheets). */
    fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick().also { app.idle() }

    fun count(sql: String, vararg args: Any?) = db.openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }
}
