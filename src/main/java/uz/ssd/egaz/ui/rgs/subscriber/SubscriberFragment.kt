/*
 * Shows the subscriber search screen, where a client id is typed, scanned or prefilled from NFC
 * storage, and turns a press of continue into a search request tagged with the device location.
 * onCreate builds the fused location provider and a high accuracy request. onViewCreated wires the
 * buttons, the input watcher and the region-based input lock, and ScanButtonClickListener then
 * calls isLocationEnabled and requestLocationUpdate. The location callback is one-shot: on its
 * first result it saves the coordinates through the presenter, sends a SearchEvent with the
 * current id and unregisters itself. onStop removes any pending callback and disconnects the
 * GoogleApiClient.
 */
package uz.ssd.egaz.ui.rgs.subscriber

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.FragmentSubscriberBinding
import app.click.ClickListener
import app.dialogs.ScopedFragment
import app.subscriber.view.MessageView
import app.ui.ViewUtils
import app.utils.ActivityUtils
import analytics.SearchEvent
import screens.ScannerScreen
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import subscriber.SubscriberClickListener
import uz.ssd.egaz.model.data.storage.NFcStore
import uz.ssd.egaz.presentation.subscriber.SubscriberScanPresenter
import uz.ssd.egaz.ui.AppActivity

class SubscriberFragment : ScopedFragment<FragmentSubscriberBinding>(), MessageView {

    /**
     * Built and connected in onViewCreated, connected again on each requestLocationUpdate and
     * disconnected in onStop; the updates themselves come from locationProvider.
     */
    private var locationClient: GoogleApiClient? = null

    @InjectPresenter
    lateinit var presenter: SubscriberScanPresenter

    private var lastLocation: Location? = null
    private var locationRequest: LocationRequest? = null
    private var locationProvider: FusedLocationProviderClient? = null
    /**
     * Set by requestLocationUpdate and cleared after the first result, so it is non-null only
     * while a request is waiting.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * Request code passed to requestPermissions by ScanButtonClickListener and matched in
     * onRequestPermissionsResult.
     */
    val permissionRequestCode = 20
    /**
     * Both intervals are 500 ms, but only the first result is used because the callback
     * unregisters itself.
     */
    private val locationInterval = 500L
    private val fastestInterval = 500L

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = FragmentSubscriberBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * Setting the text also runs InputLengthWatcher, so an id longer than five characters enables
     * continue.
     */
    override fun showText(id: String) {
        requireBinding().etClientId.setText(id)
    }

    override fun onBackPressed() {
        presenter.router.sendCancel()
    }

    @ProvidePresenter
    fun providePresenter(): SubscriberScanPresenter =
        uiScope.getInstance(SubscriberScanPresenter::class.java)

    /* Location functions */
    fun isLocationEnabled(): Boolean {
        // Either the GPS or the network provider being on counts as enabled.
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun requestLocationUpdate() {
        locationClient?.connect()

        // Without a context the method stops after connecting the client and registers no
        // callback.
        if (context == null) return
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                lastLocation = locationResult.lastLocation

                if (lastLocation != null) {
                    // Saved as longitude, a plus sign, then latitude; a fix at latitude 41.3 and
                    // longitude 69.2 gives "69.2+41.3".
                    presenter.saveLocation("${lastLocation!!.longitude}+${lastLocation!!.latitude}")
                    showProgress2(false)
                    presenter.router.sendRequest(SearchEvent(binding?.etClientId?.text.toString()))
                } else {
                    // A result without a location falls back to this fixed string in the same
                    // longitude+latitude form, and the search is still sent.
                    presenter.saveLocation("69.240562+41.311081")
                    presenter.router.sendRequest(SearchEvent(binding?.etClientId?.text.toString()))
                }

                // Removing the callback after the first result makes the request one-shot;
                // clearing the field stops onStop from removing it again.
                locationCallback?.let { locationProvider?.removeLocationUpdates(it) }
                locationCallback = null
            }
        }

        // Results arrive on the main looper, so the callback can touch the binding and the
        // presenter directly.
        locationProvider?.requestLocationUpdates(
            locationRequest,
            locationCallback!!,
            Looper.getMainLooper()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = requireContext()

        locationProvider = LocationServices.getFusedLocationProviderClient(context)

        try {
            // If building the request throws, the exception is only printed and locationRequest
            // stays null.
            val request = LocationRequest()
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            request.setInterval(locationInterval)
            request.setFastestInterval(fastestInterval)
            locationRequest = request
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /* Permission functions */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            permissionRequestCode -> {
                // Index 0 is the single fine location permission that was asked for, and 0 is the
                // value of PERMISSION_GRANTED.
                if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        ViewUtils.showSnackbar(this, "permission granted")
                    }
                } else {
                    ViewUtils.showSnackbar(this, "permission denied")
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops a location request that is still waiting for its first result when the screen
        // leaves view.
        locationCallback?.let { locationProvider?.removeLocationUpdates(it) }
        if (locationClient?.isConnected == true) locationClient?.disconnect()

        activity?.let { ActivityUtils.hideKeyboard(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.requireBinding()

        synchronized(this) {
            // A new client is built and connected each time the view is created.
            val clientBuilder = GoogleApiClient.Builder(requireContext())
            clientBuilder.addApi(LocationServices.API)
            locationClient = clientBuilder.build()
            locationClient?.connect()
        }

        binding.toolbar.setNavigationOnClickListener(ClickListener(7, this))

        binding.btnOpenScanner.setOnClickListener { presenter.router.sendRequest(ScannerScreen(22)) }

        // Starts disabled; InputLengthWatcher enables it once the id has more than five
        // characters.
        binding.btnContinue.isEnabled = false

        binding.btnNfc.setOnClickListener(
            SubscriberClickListener(

            )
        )

        binding.btnContinue.setOnClickListener(
            ScanButtonClickListener(
                binding = binding,
                fragment = this
            )
        )

        binding.etClientId.addTextChangedListener(
            InputLengthWatcher(
                binding = binding
            )
        )

        // A nonempty value from NFcStore prefills the id field, and because the watcher is already
        // attached this can enable continue.
        context?.let {
            val nfcStore = NFcStore(it)
            val nfcStuff = nfcStore.nfcRead
            if (nfcStuff.isNotEmpty()) {
                binding.etClientId.setText(nfcStuff)
            }
        }

        if (activity is AppActivity) {
            // The config value is read as "15" or as a comma-separated list of region ids.
            val tin = (activity as AppActivity).getStringConfig("scan_qr_subscribers")

            // "15" applies to every region, otherwise only to the listed region ids
            val flow = presenter.prefs.account?.let {
                // With "3,7", input is locked only for an account whose id_region is 3 or 7; with
                // no account, flow is false.
                if (tin != "15") {
                    tin.split(",").contains(it.id_region.toString())
                } else {
                    true
                }
            } ?: false

            // Block manual typing of the client id
            if (flow) {
                // Input type 0 shows no keyboard, so the id arrives only through showText, the NFC
                // prefill or the scanner.
                binding.etClientId.inputType = 0
                binding.etClientId.isClickable = false
            }
        }
    }
}
