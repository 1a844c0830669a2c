/*
 * Shows a login form whose button passes the typed email and password, plus the Wi-Fi IPv4 address
 * read once when the view is created, to LoginPresenter, and also feeds that presenter location
 * fixes. Location work runs in two passes: onCreate calls startLocationUpdates before any
 * LocationRequest exists, so only the last known location is delivered. One second after
 * onViewCreated, setupLocation builds the request and calls it again, which then also registers
 * periodic updates. A missing permission routes through onRequestPermissionsResult, which reruns
 * setupLocation, and onStop unregisters the callback.
 */
package uz.ssd.egaz.ui.auth

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import analytics.SignInAsSubscriberScreen
import app.binding.LoginBinding
import app.dialogs.ScopedFragment
import app.login.LoginView
import app.ui.ClickThrottleListener
import app.ui.ViewUtils
import app.ui.handlers.DialogClickListener
import app.ui.handlers.LinkClickListener
import app.util.LocationUtils
import app.views.ViewFinder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import logging.Logger
import moxy.presenter.InjectPresenter
import uz.ssd.egaz.R
import uz.ssd.egaz.presentation.auth.LoginPresenter

class LoginFragment : ScopedFragment<LoginBinding>(), LoginView {

    /**
     * Compared with "prod" in onViewCreated; any other value leaves gns, remont and rgs as the
     * layout defines them, with no listeners.
     */
    private val environment = "staging"
    /**
     * One second: the delay before setupLocation runs, and also the interval and fastest interval
     * of the LocationRequest.
     */
    private val delayMillis = 1000L
    /**
     * Replaced by a new object on each startLocationUpdates call; onStop removes whichever one is
     * current.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Stays null until setupLocation finds GPS or network location enabled; while null,
     * startLocationUpdates only delivers the last known location.
     */
    private var locationRequest: LocationRequest? = null

    /**
     * Created on the first startLocationUpdates call that has an activity, then reused by later
     * calls and by onStop.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    @InjectPresenter
    lateinit var presenter: LoginPresenter

    /**
     * Returns the ScrollView root only when all seven child views are found, checking them one
     * after another.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        // Binds the layout's views; throws when a required view is missing.
        var missingId = R.id.btnLogin
        val btnLogin = ViewFinder.findChildViewById(view, R.id.btnLogin) as AppCompatButton?
        if (btnLogin != null) {
            // missingId is moved forward before each lookup, so a null result throws with that
            // view's name; a layout lacking etPassword fails naming etPassword.
            missingId = R.id.etEmail
            val etEmail = ViewFinder.findChildViewById(view, R.id.etEmail) as EditText?
            if (etEmail != null) {
                missingId = R.id.etPassword
                val etPassword = ViewFinder.findChildViewById(view, R.id.etPassword) as EditText?
                if (etPassword != null) {
                    missingId = R.id.gns
                    val gns = ViewFinder.findChildViewById(view, R.id.gns) as TextView?
                    if (gns != null) {
                        missingId = R.id.remont
                        val remont = ViewFinder.findChildViewById(view, R.id.remont) as TextView?
                        if (remont != null) {
                            missingId = R.id.rgs
                            val rgs = ViewFinder.findChildViewById(view, R.id.rgs) as TextView?
                            if (rgs != null) {
                                missingId = R.id.signInAsAbon
                                val signInAsAbon =
                                    ViewFinder.findChildViewById(view, R.id.signInAsAbon) as AppCompatButton?
                                if (signInAsAbon != null) {
                                    // Assumes the inflated root is a ScrollView; any other root
                                    // type throws ClassCastException.
                                    val root = view as ScrollView
                                    binding = LoginBinding(
                                        root, btnLogin, etEmail, etPassword, gns, remont, rgs, signInAsAbon
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's full package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBackPressed() {
        // Back does not pop this fragment; the router is asked for the start screen instead.
        presenter.router.requestStartScreen()
    }

    private fun startLocationUpdates() {
        val activity = activity ?: return
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        }

        // Every fix, whether last-known or periodic, goes to the presenter; results without a
        // lastLocation are dropped.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.lastLocation?.let {
                    presenter.updateLocation(it)
                }
            }
        }

        // The last known location is pushed through the same callback so the presenter gets a
        // value before periodic updates; a null result is skipped.
        fusedLocationClient!!.lastLocation
            .addOnSuccessListener {
                if (it != null) {
                    locationCallback?.onLocationResult(
                        LocationResult.create(LocationUtils.toList(it))
                    )
                }
            }

        // A null looper delivers callbacks on the calling thread's looper, which is the main
        // thread for both callers here.
        if (locationCallback != null && locationRequest != null) {
            fusedLocationClient!!.requestLocationUpdates(
                locationRequest!!,
                locationCallback!!,
                null
            )
        }
    }

    override fun showLoading(show: Boolean) {
        showProgress(show)
    }

    override fun showMessage(message: String) {
        ViewUtils.showSnackbar(this, message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No LocationRequest exists yet, so this call only fetches the last known location.
        startLocationUpdates()
    }

    override fun onStop() {
        super.onStop()
        // Stop location updates when fragment stops
        if (locationCallback != null && fusedLocationClient != null) {
            fusedLocationClient?.removeLocationUpdates(locationCallback!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs setupLocation on the main thread one second after the view is created.
        Handler(Looper.getMainLooper()).postDelayed({
            setupLocation()
        }, delayMillis)
        val wifiManager = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ipAddress = Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
        val binding: LoginBinding = requireBinding()
        // Email and password are read when the button is clicked, not when the view is created.
        binding.btnLogin.setOnClickListener(object : ClickThrottleListener() {
            override fun onDebouncedClick() {
                presenter.login(
                    binding.etEmail.text.toString(),
                    binding.etPassword.text.toString(),
                    ipAddress
                )
            }
        })
        if ("prod" == environment) {
            ViewUtils.setVisible(binding.gns, true)
            ViewUtils.setVisible(binding.remont, true)
            ViewUtils.setVisible(binding.rgs, true)
            // gns and rgs each get their own DialogClickListener built with the same arguments,
            // and remont gets a LinkClickListener; all of them carry ipAddress.
            val listener: DialogClickListener = DialogClickListener(this, 0, ipAddress)
            binding.gns.setOnClickListener(listener)
            val listener2: LinkClickListener = LinkClickListener(this, 0, ipAddress)
            binding.remont.setOnClickListener(listener2)
            // the same quick login as the given ActionClickListener kind 0, which stays out of the build
            binding.rgs.setOnClickListener(DialogClickListener(this, 0, ipAddress))
        }

        binding.signInAsAbon.setOnClickListener(object : ClickThrottleListener() {
            override fun onDebouncedClick() {
                presenter.router.sendRequest(SignInAsSubscriberScreen)
            }
        })
    }

    /**
     * Permission and location setup (was the merged Runnable androidx.activity.e kind 8). If any one
     * of the four permissions is missing, all four are requested with request code 0 and location
     * setup is skipped on this run; onRequestPermissionsResult runs it again once they are granted.
     * A null context skips the check. With GPS or network location on, a request with delayMillis
     * as interval and fastest interval is set and updates start.
     */
    private fun setupLocation() {
        val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val ctx = context
        // any stops at the first permission that is not granted; granted location with a denied
        // camera still requests all four.
        if (ctx != null && perms.any { ContextCompat.checkSelfPermission(ctx, it) != PackageManager.PERMISSION_GRANTED }) {
            Logger.log("Error in Permissions")
            requestPermissions(perms, 0)
            return
        }
        Logger.log("Success on Permission")
        // A null context gives a null manager, and nothing further happens.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(delayMillis)
                .setFastestInterval(delayMillis)
            // An IllegalStateException from starting updates is logged and not rethrown, and
            // locationRequest stays set.
            try {
                startLocationUpdates()
            } catch (ex: IllegalStateException) {
                Logger.log(ex.message ?: ex.localizedMessage ?: "2000")
            }
        }
    }

    /** Once all four are granted, the location setup that the request skipped runs. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // A denial, a partial grant or an empty result leaves location unset until the view is
        // created again and setupLocation asks once more.
        if (requestCode == 0 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            setupLocation()
        }
    }

    companion object {
        const val UNSET = 0
    }
}
