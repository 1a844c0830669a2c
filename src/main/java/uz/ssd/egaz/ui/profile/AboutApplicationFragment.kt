/*
 * Shows the application settings screen, where each switch or option writes straight into Prefs as
 * soon as the user changes it. Toothpick fills router and prefs from uiScope at the start of
 * onViewCreated, and every later step there reads them. Saved values are copied onto the widgets
 * before their listeners are attached. The camera, storage and location switches are locked on
 * whenever PlayServicesChecker accepts the matching permission. An install button opens a one-item
 * dialog, and the back action goes out through the router.
 */
package uz.ssd.egaz.ui.profile

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.dialogs.ScopedFragment
import app.binding.AboutApplicationBinding
import app.ui.ClickThrottleListener
import app.ui.MessageDialog
import app.ui.PlayServicesChecker
import app.ui.ViewUtils
import listeners.CameraPermissionListener
import listeners.DarkThemeListener
import listeners.LocationPermissionListener
import listeners.StoragePermissionListener
import navigation.ScreenRouter
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.model.data.storage.Prefs

class AboutApplicationFragment : ScopedFragment<AboutApplicationBinding>() {
    /**
     * Cleared in onDestroyView, so anything added while a view exists is disposed with that view.
     * CompositeDisposable.clear leaves the container usable for the next view.
     */
    val subscriptions = io.reactivex.disposables.CompositeDisposable()

    /**
     * Both are lateinit and are set only by Toothpick.inject in onViewCreated. Reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var router: ScreenRouter
    lateinit var prefs: Prefs

    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.clear()
    }

    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a URI of the form "package:<this app's package>", which the details-settings
        // intent needs to open this app's page.
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = AboutApplicationBinding.inflate(inflater, container)
        // Kept in the base class so that requireBinding in onViewCreated can find the inflated
        // views.
        this.binding = binding
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come first, because the block below reads prefs.
        Toothpick.inject(this, uiScope)

        requireBinding().run {
            openSettingsButton.setOnClickListener { openAppSettings() }
            versionText.setText("1.24.6")
            dateText.setText("13.03.2025")

            // The saved value is set before the listener is attached, so showing it does not write
            // it back to prefs.
            workOfflineSwitch.isChecked = prefs.workOfflineMode
            workOfflineSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                prefs.workOfflineMode = isChecked
            }

            darkThemeSwitch.isChecked = prefs.darkTheme
            darkThemeSwitch.setOnCheckedChangeListener(DarkThemeListener(this@AboutApplicationFragment))

            // These listeners are attached before the checks below, so forcing a switch on also
            // passes through its listener whenever the checked state actually changes.
            cameraSwitch.setOnCheckedChangeListener(CameraPermissionListener(this@AboutApplicationFragment, this))
            storageSwitch.setOnCheckedChangeListener(StoragePermissionListener(this@AboutApplicationFragment, this))
            locationSwitch.setOnCheckedChangeListener(LocationPermissionListener(this@AboutApplicationFragment, this))

            if (PlayServicesChecker.isPlayServicesAvailable(
                    requireContext(),
                    Manifest.permission.CAMERA
                )
            ) {
                cameraSwitch.isChecked = true
                // Disabled as well as checked, so the user cannot switch an accepted permission
                // off here.
                cameraSwitch.isEnabled = false
            }
            if (PlayServicesChecker.isPlayServicesAvailable(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                storageSwitch.isChecked = true
                storageSwitch.isEnabled = false
            }
            // Location counts as granted if either the fine or the coarse permission passes.
            if (PlayServicesChecker.isPlayServicesAvailable(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) || PlayServicesChecker.isPlayServicesAvailable(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                locationSwitch.isChecked = true
                locationSwitch.isEnabled = false
            }

            // For example, a stored 3 checks scanner3 and a stored 7 checks scannerOther.
            when (prefs.scannerVersion) {
                0 -> scanner0.isChecked = true
                // Versions 1 and 2 leave every scanner option unchecked
                1, 2 -> {}
                3 -> scanner3.isChecked = true
                else -> scannerOther.isChecked = true
            }
            // The choice is stored as the version the screens read; 4 is the device (hardware) scanner.
            scanner0.setOnCheckedChangeListener { _, isChecked: Boolean -> if (isChecked) prefs.scannerVersion = 0 }
            scanner3.setOnCheckedChangeListener { _, isChecked: Boolean -> if (isChecked) prefs.scannerVersion = 3 }
            // A stored 7 shows this option but stays 7 until the user picks it, which then saves
            // 4. Each listener writes only on check, so the option losing its check saves nothing.
            scannerOther.setOnCheckedChangeListener { _, isChecked: Boolean -> if (isChecked) prefs.scannerVersion = 4 }

            // The offline block stays visible only without an account or for privilege id 10
            if ((prefs.account?.privileges_id ?: 10) != 10) {
                // For example, privileges_id 5 hides the block, while a missing account falls back
                // to 10 and keeps it shown.
                ViewUtils.setVisible(layoutOffline, false)
            }

            // The switch state is not read from prefs here. Every toggle is simply passed on to
            // setRetryPolicy.
            retrySwitch.setOnCheckedChangeListener { _, isChecked: Boolean ->
                prefs.setRetryPolicy(isChecked)
            }
            installButton.setOnClickListener(object : ClickThrottleListener() {
                override fun onDebouncedClick() {
                    // A new dialog is built on each accepted click, holding one item whose action
                    // gets this fragment.
                    val dialog = MessageDialog()
                    dialog.addItem(
                        getString(R.string.install_from_play_market),
                        InstallFromPlayMarketAction(this@AboutApplicationFragment)
                    )
                    dialog.show(requireActivity())
                }
            })

        }
    }

    override fun onBackPressed() {
        // Leaving the screen is reported to the router as a cancel, not as a result.
        router.sendCancel()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
