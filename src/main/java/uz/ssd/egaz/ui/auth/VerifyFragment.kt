/*
 * Runs the one-time-code screen: onCreate starts an SMS user-consent request and registers a
 * SmsRetrieverReceiver whose listener opens the consent screen. The reply comes back through
 * onActivityResult, which puts the first six-digit run of the SMS into the code field. onDestroy
 * unregisters that same receiver, so the two callbacks must stay paired. The fragment's scope
 * receives the phone number and subscriber code from the arguments. The presenter gets the typed
 * code and retry taps and drives the views back through the VerifyView methods.
 */
package uz.ssd.egaz.ui.auth

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.ScopedFragment
import app.binding.VerifyBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.di.PhoneModule
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import qualifier.SubscriberCode
import qualifiers.Masked
import qualifiers.Unmasked
import text.TextWatcherAdapter
import toothpick.Scope
import toothpick.config.Module
import app.ui.ClickThrottleListener
import utils.argument
import utils.setVisible
import utils.showSnackbar
import app.view.state.VerifyView
import java.util.regex.Pattern
import uz.ssd.egaz.R
import uz.ssd.egaz.presentation.auth.verify.VerifyPresenter

class VerifyFragment : ScopedFragment<VerifyBinding>(), VerifyView {

    /**
     * Kept so onDestroy unregisters the very instance registered in onCreate.
     */
    private var smsReceiver: SmsRetrieverReceiver? = null

    @InjectPresenter
    lateinit var presenter: VerifyPresenter

    private val phoneNumber by argument<String>("masked_phone_number")
    private val subscriberCode by argument<String>("subscriber_code")

    @ProvidePresenter
    fun providePresenter(): VerifyPresenter = scope.getInstance(VerifyPresenter::class.java)

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_verify, parent, false)
            .also { view ->
                setContentBinding(VerifyBinding.bind(view))
            }

    override fun setRetryVisible(visible: Boolean) {
        requireBinding().retryCode.setVisible(visible)
    }

    override fun showInfo(message: String) {
        requireBinding().tvInfo.text = message
    }

    override fun showMessage(message: String) {
        showSnackbar(message)
    }

    override fun setProgressVisible(visible: Boolean) {
        showProgress(visible)
    }

    override fun onBackPressed() {
        presenter.routerBack()
    }

    override fun showTimeout(message: String, visible: Boolean) {
        // Visibility is set before the text, so a hidden label still holds the latest message.
        requireBinding().tvTimeOut.setVisible(visible)
        requireBinding().tvTimeOut.text = message
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A consent result other than RESULT_OK leaves the code field untouched.
            RESULT_CODE_SMS_RETRIEVE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    if (data != null) {
                        val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                        message?.apply {
                            // The empty alternative matches anywhere, so this finds the first six
                            // consecutive digits: "Code 1234567" yields "123456".
                            val pattern = "(|^)\\d{6}"
                            val r = Pattern.compile(pattern)

                            // Now create matcher object.
                            val m = r.matcher(message)

                            if (m.find()) {
                                // Setting the text fires OtpTextWatcher, so a match also enables
                                // the next button.
                                requireBinding().otpView.setText(m.group(0))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null sender accepts a consent SMS from any number; both task listeners are empty, so a
        // failed start just means no broadcast arrives.
        val smsRetrievedTask = SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)

        smsRetrievedTask.addOnSuccessListener { // Consent request started, expect broadcast intent
        }

        smsRetrievedTask.addOnFailureListener { }


        val mSmsReceiverIntentFilter = IntentFilter()
        mSmsReceiverIntentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)

        val mSmsReceiver = SmsRetrieverReceiver()
        mSmsReceiver.listener = FragmentConsentListener(this)

        this.smsReceiver = mSmsReceiver

        // The permission argument limits delivery to senders holding SmsRetriever.SEND_PERMISSION;
        // with no context nothing is registered.
        context?.registerReceiver(
            mSmsReceiver,
            mSmsReceiverIntentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it lets destruction finish.
        try {
            smsReceiver?.apply {
                context?.unregisterReceiver(this)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

    }

    // A 12-digit number is shown with its 9th and 10th digits hidden
    override fun onUiScopeCreated(scope: Scope) {
        // For "998901234567": "+" + "99890123" + "**" + "67" gives "+99890123**67"; other lengths
        // pass through unchanged, without "+".
        val maskedPhone = if (phoneNumber.length == 12) "+" + phoneNumber.substring(
            0,
            8
        ) + "**" + phoneNumber.substring(10, 12) else phoneNumber
        // The subscriber code is bound as a String named by SubscriberCode.
        scope.installModules(MaskedPhoneNumberBinding(maskedPhone), PhoneModule(maskedPhone), object : Module() {
            init {
                bind(String::class.java).withName(SubscriberCode::class.java).toInstance(subscriberCode)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().apply {

            nextButton.setOnClickListener {
                // Sends the field's current text; the watcher enables this button only at six
                // characters.
                presenter.checkVerify(otpView.text.toString())
            }

            // Taps reach presenter.resetPassword only through onDebouncedClick, so rapid presses
            // are throttled.
            retryCode.setOnClickListener(object : ClickThrottleListener() {
                override fun onDebouncedClick() {
                    presenter.resetPassword()
                }

            })

            otpView.addTextChangedListener(OtpTextWatcher(this))
        }
    }

    class OtpTextWatcher(private val binding: VerifyBinding) : TextWatcherAdapter() {

        override fun afterTextChanged(s: Editable) {
            // Five or seven characters disable the button, whether typed or filled from the SMS.
            binding.nextButton.isEnabled = s.length == 6
        }

    }


    /**
     * Binds the one given number under both the Masked and Unmasked names, so either injection
     * receives the same string.
     */
    class MaskedPhoneNumberBinding(number: String) : Module() {

        init {
            bind(String::class.java).withName(Masked::class.java).toInstance(number)
            bind(String::class.java).withName(Unmasked::class.java).toInstance(number)
        }
    }

    companion object {
        /**
         * Shared with FragmentConsentListener so onActivityResult can recognise the consent
         * result.
         */
        const val RESULT_CODE_SMS_RETRIEVE = 200
    }
}
