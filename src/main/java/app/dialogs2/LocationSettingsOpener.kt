/*
 * An ActionCallback that, when applied, starts the system location settings screen from the given
 * dashboard fragment.
 */
package app.dialogs2

import android.content.Intent
import android.provider.Settings
import app.ui.ActionCallback
import uz.ssd.egaz.ui.main.dashboard.DashboardRgsFragment

class LocationSettingsOpener(val fragment: DashboardRgsFragment) : ActionCallback {
	override fun apply() {
		val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
		fragment.startActivity(intent)
	}
}
