package subscriber

import android.content.Intent
import android.provider.Settings
import android.view.View

/**
 * The NFC button: opens the system NFC settings so the reader can be switched on. The card's code
 * reaches the search screen through NFcStore ("kod_nfc_reader"), read when the screen is created.
 */
class SubscriberClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }
}
