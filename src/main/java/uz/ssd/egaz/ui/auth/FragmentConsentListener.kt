/*
 * Launches the SMS consent intent from the fragment under RESULT_CODE_SMS_RETRIEVE, so the reply
 * reaches its onActivityResult; timeouts do nothing.
 */
package uz.ssd.egaz.ui.auth

import android.content.Intent
import uz.ssd.egaz.ui.auth.VerifyFragment.Companion.RESULT_CODE_SMS_RETRIEVE

class FragmentConsentListener(private val fragment: VerifyFragment) : SmsRetrieverReceiver.ConsentListener {
    override fun onConsentIntent(intent: Intent?) {
        fragment.startActivityForResult(intent, RESULT_CODE_SMS_RETRIEVE)
    }

    override fun onTimeout() {

    }
}
