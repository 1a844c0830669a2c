/*
 * Keeps the last NFC read in the private preferences file kod_nfc_reader.
 */
package uz.ssd.egaz.model.data.storage

import android.content.Context

class NFcStore(private val context: Context) {

    private fun getSharedPreferences(name: String) =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)


    private val nfcPref by lazy {
        getSharedPreferences("kod_nfc_reader")
    }

    /**
     * Reads give an empty string when nothing is stored, and writes are applied asynchronously.
     */
    var nfcRead: String get() = nfcPref.getString("nfcRead", null).orEmpty()
            set(value) = nfcPref.edit().putString("nfcRead", value).apply()

}
