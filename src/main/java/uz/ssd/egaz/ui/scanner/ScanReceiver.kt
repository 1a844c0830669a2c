package uz.ssd.egaz.ui.scanner

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the hardware scanner's "com.zkc.scancode" broadcasts (the text in the "code" extra): a
 * numeric code goes to onScannedId, anything else to onScanned. handled is set by the callback
 * once a code was taken.
 */
class ScanReceiver : BroadcastReceiver() {

    interface ReceiverListener {
        fun onScanned(barcode: String)
        fun onScannedId(id: Long)
    }

    var callback: ReceiverListener? = null
    var handled = false

    override fun onReceive(context: Context, intent: Intent) {
        val code = intent.getStringExtra("code")?.trim() ?: return
        handled = false
        val id = code.toLongOrNull()
        if (id != null) callback?.onScannedId(id) else callback?.onScanned(code)
    }
}
