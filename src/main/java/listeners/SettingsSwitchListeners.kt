/*
 * Listeners for the settings screen's switches: the dark theme one stores the choice in the
 * fragment's prefs and switches the app's night mode, and the permission ones ask the activity for
 * runtime permissions. The three permission listeners only fix which permissions their shared base
 * class requests.
 */
package listeners

import android.Manifest
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import app.binding.AboutApplicationBinding
import uz.ssd.egaz.ui.profile.AboutApplicationFragment

/** The settings screen's dark theme switch: stored in prefs and applied at once. */
class DarkThemeListener(private val fragment: AboutApplicationFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Stored before the mode changes, as setDefaultNightMode can recreate the running
        // activities.
        fragment.prefs.darkTheme = isChecked
        AppCompatDelegate.setDefaultNightMode(if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }
}

/** A permission switch: turning it on asks for the permissions; it stays on (and locked) once they are granted. */
open class PermissionSwitchListener(
    private val fragment: AboutApplicationFragment,
    private val binding: AboutApplicationBinding,
    private vararg val permissions: String
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Turning a switch off, or a check while it is disabled or before the layout is attached,
        // asks for nothing; every request uses code 0.
        if (isChecked && button.isEnabled && binding.root.isAttachedToWindow) ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(*permissions), 0)
    }
}

class CameraPermissionListener(fragment: AboutApplicationFragment, binding: AboutApplicationBinding) :
    PermissionSwitchListener(fragment, binding, Manifest.permission.CAMERA)

class StoragePermissionListener(fragment: AboutApplicationFragment, binding: AboutApplicationBinding) :
    PermissionSwitchListener(fragment, binding, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * Both location permissions go in one request.
 */
class LocationPermissionListener(fragment: AboutApplicationFragment, binding: AboutApplicationBinding) :
    PermissionSwitchListener(fragment, binding, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
