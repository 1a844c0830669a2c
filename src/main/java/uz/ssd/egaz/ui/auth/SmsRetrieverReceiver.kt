package uz.ssd.egaz.ui.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * A BroadcastReceiver for SMS Retriever broadcasts that passes the user consent intent or a
 * timeout on to [listener].
 */
class SmsRetrieverReceiver : BroadcastReceiver() {

    var listener: ConsentListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions and any status besides SUCCESS or TIMEOUT are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // The extras and the status are assumed present. If either is missing, `!!` throws.
            val smsRetrieverStatus = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status?

            when (smsRetrieverStatus!!.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get consent intent
                    val consentIntent =
                        extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    // The listener must be assigned before the broadcast arrives, or `!!` throws.
                    listener!!.onConsentIntent(consentIntent)
                }
                CommonStatusCodes.TIMEOUT -> listener!!.onTimeout()
            }
        }
    }

    interface ConsentListener {
        /* Called with the intent that asks the user for consent to read the SMS. */
        fun onConsentIntent(intent: Intent?)

        /**
         * Called when no matching SMS was received in time.
         */
        fun onTimeout()
    }
}
