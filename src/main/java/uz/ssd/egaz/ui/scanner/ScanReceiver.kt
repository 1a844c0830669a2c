package uz.ssd.egaz.ui.scanner

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The hardware scanner's broadcasts ("com.zkc.scancode", the text in extra "code"): a numeric code
 * goes to [callback] as an id, any other text as it is.
 */
class ScanReceiver : BroadcastReceiver() {

    interface ReceiverListener {
        fun onScanned(barcode: String)
        fun onScannedId(id: Long)
    }

    var callback: ReceiverListener? = null

    /** Set by the listener once it has taken the scan. */
    var handled = false

    override fun onReceive(context: Context, intent: Intent) {
        val code = intent.getStringExtra("code")?.trim() ?: return
        handled = false
        val id = code.toLongOrNull()
        if (id != null) callback?.onScannedId(id) else callback?.onScanned(code)
    }
}
