/*
 * Handles a throttled press of the continue button: it checks that the typed client id is a
 * number, makes sure a location provider is on, and then either starts the fragment's location
 * request or deals with the fine location permission. The fragment supplies the location check,
 * the permission request code and requestLocationUpdate, whose callback saves the location and
 * sends the search. When location is off, a dialog offering the location settings is shown.
 * Nothing else runs on that click, because the second isLocationEnabled check fails too.
 */
package uz.ssd.egaz.ui.rgs.subscriber

import android.content.pm.PackageManager
import android.os.Build
import android.view.ContextThemeWrapper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.binding.FragmentSubscriberBinding
import app.dialogs.SimpleDialogClickListener
import app.ui.ClickThrottleListener
import app.ui.ErrorDialog
import app.ui.MessageDialog
import app.ui.PlayServicesChecker
import subscriber.OpenLocationSettings
import uz.ssd.egaz.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ScanButtonClickListener(
    private val binding: FragmentSubscriberBinding,
    private val fragment: SubscriberFragment
) : ClickThrottleListener() {
    override fun onDebouncedClick() {
        // A null from toLongOrNull rejects the id. The error shows on the field and nothing else runs.
        if (binding.etClientId.text.toString().toLongOrNull() == null) {
            binding.etClientId.error = fragment.getString(R.string.bar_code_format_error)
            return
        }

        // A disabled provider only produces this dialog; the block below checks again and does
        // nothing while location stays off.
        if (!fragment.isLocationEnabled()) {
            fragment.activity?.let {
                MessageDialog().apply {
                    title = fragment.getString(R.string.enable_location)
                    message = fragment.getString(R.string.location_permission_mesasge)
                    positiveTextRes = null
                    positiveAction = OpenLocationSettings(fragment)
                    negativeTextRes = null
                    negativeAction = ErrorDialog.EMPTY_ACTION
                }.show(it)
            }
        }

        // Proceed to location request
        if (fragment.isLocationEnabled()) {
            // Below API 23 permissions are granted at install time, so the update is requested
            // straight away in the else branch.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // With the permission already held, the fragment's one-shot location callback
                    // takes over and sends the search itself.
                    fragment.requestLocationUpdate()
                } else {
                    // The permission is only dealt with when PlayServicesChecker returns false for
                    // this activity and permission; when it returns true the click ends with no
                    // request and no location update.
                    fragment.activity?.let { fgActivity ->

                        if (!PlayServicesChecker.isPlayServicesAvailable(
                                fgActivity,
                                android.Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            // True when the system wants an explanation shown first, typically
                            // after the user has already denied once; then a dialog is shown
                            // instead of the system prompt.
                            val showRequst = ActivityCompat.shouldShowRequestPermissionRationale(
                                fgActivity,
                                android.Manifest.permission.ACCESS_FINE_LOCATION
                            )

                            if (showRequst) {
                                val daialogBuilder = MaterialAlertDialogBuilder(
                                    ContextThemeWrapper(
                                        fragment.requireContext(),
                                        R.style.MaterialDialog
                                    )
                                )
                                daialogBuilder.setTitle(fragment.getString(R.string.enable_location))
                                daialogBuilder.setMessage(fragment.getString(R.string.location_permission))
                                // The OK button is handled by SimpleDialogClickListener, created
                                // with code 2 and the fragment.
                                daialogBuilder.setPositiveButton(
                                    fragment.getString(R.string.ok),
                                    SimpleDialogClickListener(2, fragment)
                                )

                                val dialog = daialogBuilder.create()
                                dialog.show()
                            } else {
                                // The request code is permissionRequestCode (20), the value
                                // SubscriberFragment.onRequestPermissionsResult matches on; that
                                // handler only shows a snackbar, so the location request does not
                                // start from here.
                                ActivityCompat.requestPermissions(
                                    fgActivity,
                                    arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                                    fragment.permissionRequestCode
                                )
                            }
                        }
                    }
                }
            } else {
                fragment.requestLocationUpdate()
            }
        }
    }
}
