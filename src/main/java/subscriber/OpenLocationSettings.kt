/*
 * A callback that, when applied, opens the system location source settings screen from the held
 * subscriber fragment.
 */
package subscriber

import android.content.Intent
import app.ui.ActionCallback
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberFragment

class OpenLocationSettings(val fragment: SubscriberFragment)
	: ActionCallback {
	override fun apply() {
		val permissionsIntent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
		fragment.startActivity(permissionsIntent)
	}
}
