package uz.ssd.egaz.rgs.subscriber

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.robolectric.RuntimeEnvironment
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

    /** The dashboard's Start button: the subscriber search. */
    fun openSearch(): SubscriberFragment {
        val main = app.screen() as MainFragment
        main.requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).setCurrentItem(1)
        app.idle()
        val dashboard = main.childFragmentManager.fragments.single { it is DashboardRgsFragment && !it.isHidden } as DashboardRgsFragment
        dashboard.requireBinding().btnStart.performClick()
        app.idle()
        return app.screen() as SubscriberFragment
    }

    /** The fused location fix (no device): handed to the search screen's own callback. */
    fun deliverLocation(search: SubscriberFragment, lon: Double, lat: Double) {
        val field = SubscriberFragment::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }
        val location = Location("fused").apply { longitude = lon; latitude = lat }
        (field.get(search) as LocationCallback).onLocationResult(LocationResult.create(listOf(location)))
        app.idle()
    }
}
