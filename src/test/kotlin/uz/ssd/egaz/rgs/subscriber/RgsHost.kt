package uz.ssd.egaz.rgs.subscriber

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.location.LocationManager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import toothpick.Toothpick
import uz.ssd.egaz.model.data.database.AppDatabase
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberInfoFragment
import org.robolectric.Shadows.shadowOf
import uz.ssd.egaz.R
import uz.ssd.egaz.auth.AuthHost
import uz.ssd.egaz.ui.auth.LoginFragment
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardRgsFragment
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberFragment

/** The real app signed in as rgs@egaz.test (role 3) through the login screen, location on and allowed. */
class RgsHost {
    init {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    val app = AuthHost()

    init {
        (app.screen() as LoginFragment).requireBinding().run {
            etEmail.setText("rgs@egaz.test")
            etPassword.setText("rgs12345")
            btnLogin.performClick()
        }
        app.waitFor { app.screen() is MainFragment }
    }

    /** The dashboard's Start button. */
    fun pressStart() {
        val main = app.screen() as MainFragment
        main.requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).setCurrentItem(1)
        app.idle()
        val dashboard = main.childFragmentManager.fragments.single { it is DashboardRgsFragment && !it.isHidden } as DashboardRgsFragment
        dashboard.requireBinding().btnStart.performClick()
        app.idle()
    }

    /** Start with location on: the subscriber search. */
    fun openSearch(): SubscriberFragment {
        pressStart()
        return app.screen() as SubscriberFragment
    }

    val db: AppDatabase get() = Toothpick.openScope("e-app scope").getInstance(AppDatabase::class.java)

    /** Search [code] from the dashboard, or the [search] shown (location fix given); its info screen once the details are in. */
    fun openInfo(code: String, search: SubscriberFragment = openSearch()): SubscriberInfoFragment {
        search.requireBinding().etClientId.setText(code)
        search.requireBinding().btnContinue.performClick()
        deliverLocation(search, 69.28, 41.36)
        app.waitFor { (app.screen() as? SubscriberInfoFragment)?.binding?.tvName?.text?.isNotEmpty() == true }
        return app.screen() as SubscriberInfoFragment
    }

    /** Presses [which] (DialogInterface.BUTTON_*) on the dialog shown last. */
    fun press(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        app.idle()
    }

    /** The texts of the dialog shown last (system messages are shown as dialogs). */
    fun dialogTexts(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The fused location fix (no device): handed to the search screen's own callback. */
    fun deliverLocation(search: SubscriberFragment, lon: Double, lat: Double) {
        val field = SubscriberFragment::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }
        val location = Location("fused").apply { longitude = lon; latitude = lat }
        (field.get(search) as LocationCallback).onLocationResult(LocationResult.create(listOf(location)))
        app.idle()
    }
}
