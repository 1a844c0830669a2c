/*
 * Runs a two-step subscriber sign-in. The first tap of btnLogin sends the client id, a device
 * description, the presenter's location and a generated value to the API, then shows the returned
 * AbonInfo. showAbonInfo reveals the phone field and the detail button, opens
 * AdditionalInfoFragment at once, and rebinds btnLogin so the next tap goes to verification. The
 * request is built here from the presenter's interactor, while results and loading state come back
 * through the presenter's viewState into this view.
 */
package uz.ssd.egaz.ui.auth

import analytics.DetailScreen
import analytics.VerifyScreen
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import app.binding.SignInAsSubscriberBinding
import app.dialogs.DateUtils
import app.dialogs.ScopedFragment
import logging.Logger
import app.balloon.rgs.AbonInfoMapper
import app.balloon.rgs.LambdaAdapter
import app.navigation.NavigationClickListener
import app.subscriber.PresenterErrorFunction
import app.subscriber.SubscriberView
import app.ui.ClickThrottleListener
import app.ui.ViewUtils
import additional.AdditionalInfoFragment
import app.views.ViewFinder
import br.com.sapereaude.maskedEditText.MaskedEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import moxy.presenter.InjectPresenter
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.auth.AbonInfo
import uz.ssd.egaz.presentation.auth.subsriber.SubscriberAsSubscriberPresenter

class SignInAsSubscriber : ScopedFragment<SignInAsSubscriberBinding>(), SubscriberView {

    @InjectPresenter
    lateinit var presenter: SubscriberAsSubscriberPresenter

    /**
     * Checks eight child views in order and returns the ScrollView root once all exist;
     * btnOpenScanner and fragment_mobile_pay_number_layout are only checked for presence and are
     * not kept in the binding.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_sign_in_as_subscriber, container, false)
        // Binds the layout's views; throws when a required view is missing.
        var missingId = R.id.btnDetail
        val btnDetail = ViewFinder.findChildViewById(view, R.id.btnDetail) as MaterialButton?
        if (btnDetail != null) {
            missingId = R.id.btnLogin
            val btnLogin = ViewFinder.findChildViewById(view, R.id.btnLogin) as AppCompatButton?
            if (btnLogin != null) {
                missingId = R.id.btnOpenScanner
                if ((ViewFinder.findChildViewById(view, R.id.btnOpenScanner) as AppCompatImageButton?) != null) {
                    missingId = R.id.etClientId
                    val etClientId = ViewFinder.findChildViewById(view, R.id.etClientId) as AppCompatEditText?
                    if (etClientId != null) {
                        missingId = R.id.etPhoneNumber
                        val etPhoneNumber = ViewFinder.findChildViewById(view, R.id.etPhoneNumber) as MaskedEditText?
                        if (etPhoneNumber != null) {
                            missingId = R.id.fragment_mobile_pay_number_layout
                            if ((ViewFinder.findChildViewById(view, R.id.fragment_mobile_pay_number_layout)
                                        as LinearLayout?) != null
                            ) {
                                missingId = R.id.labelPhone
                                val labelPhone = ViewFinder.findChildViewById(view, R.id.labelPhone) as TextInputLayout?
                                if (labelPhone != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = ViewFinder.findChildViewById(view, R.id.toolbar) as Toolbar?
                                    if (toolbar != null) {
                                        val root = view as ScrollView
                                        binding = SignInAsSubscriberBinding(
                                            root, btnDetail, btnLogin, etClientId, etPhoneNumber, labelPhone, toolbar
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null, so a layout lacking
        // labelPhone fails naming labelPhone.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBackPressed() {
        // Back goes to the start screen through the router rather than popping this fragment.
        presenter.router.requestStartScreen()
    }

    override fun showLoading(show: Boolean) {
        showProgress(show)
    }

    override fun showMessage(message: String) {
        ViewUtils.showSnackbar(this, message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().toolbar.setNavigationOnClickListener(NavigationClickListener(2, this))
        // This first-step listener stays in place until showAbonInfo replaces it after a
        // successful lookup.
        requireBinding().btnLogin.setOnClickListener(object : ClickThrottleListener() {
            override fun onDebouncedClick() {
                val subscriberPresenter = presenter
                val clientId = requireBinding().etClientId.text.toString()
                Logger.log("My Location: " + subscriberPresenter.location)
                val interactor = subscriberPresenter.interactor
                val location = subscriberPresenter.location
                // The last argument is generated from the stored time, the client id and today's
                // formatted date; the device text reads like "Device: x Model: y".
                val request = interactor.api.signIn(
                    "ballons",
                    "Device: " + Build.DEVICE + " Model: " + Build.MODEL,
                    clientId,
                    location,
                    interactor.rpcTools.generate(
                        interactor.prefs.currentTimeInMiles,
                        clientId,
                        DateUtils.formatToday(DateUtils)
                    )
                )
                // With subscribeOn io, the call and the mapping run off the main thread, and
                // results are observed on the ui scheduler so the view can be updated.
                val scheduled = request.map(LambdaAdapter(AbonInfoMapper, 10))
                    .subscribeOn(interactor.schedulers.io())
                    .observeOn(interactor.schedulers.ui())
                // Loading shows when subscription starts, and doFinally hides it after success,
                // error or disposal, so a failed request does not leave it on.
                val withSubscribeHook = scheduled.doOnSubscribe { subscriberPresenter.viewState.showLoading(true) }
                val withFinallyHook = withSubscribeHook.doFinally { subscriberPresenter.viewState.showLoading(false) }
                val observer = withFinallyHook.subscribe({
                    // abonInfo is stored before showAbonInfo runs, which is what lets the detail
                    // button later read it with !!.
                    subscriberPresenter.abonInfo = it as AbonInfo
                    subscriberPresenter.viewState.showAbonInfo(it)
                },
                    LambdaAdapter(PresenterErrorFunction(subscriberPresenter), 1)
                )
                // The disposable goes to the presenter, not to this fragment; each throttled tap
                // starts a new request.
                subscriberPresenter.addSubscription(observer)
            }
        })
    }

    override fun showAbonInfo(data: AbonInfo) {
        // The phone input and the detail button stay hidden until a subscriber has been found.
        ViewUtils.setVisible(requireBinding().labelPhone, true)
        ViewUtils.setVisible(requireBinding().btnDetail, true)
        // The info dialog opens right away, with the AbonInfo passed as the "ADDITIONAL_INFO"
        // parcelable.
        AdditionalInfoFragment().apply {
            this.arguments = Bundle().apply {
                putParcelable("ADDITIONAL_INFO", data)
            }
        }.show(childFragmentManager, null)
        requireBinding().btnDetail.setOnClickListener(object : ClickThrottleListener() {
            override fun onDebouncedClick() {
                val subscriberPresenter = presenter
                // Navigates to the detail screen and also opens the info dialog again with the
                // stored AbonInfo.
                subscriberPresenter.router.sendRequest(DetailScreen(subscriberPresenter.abonInfo!!))
                val detailInfo = presenter.abonInfo!!
                AdditionalInfoFragment().apply {
                    this.arguments = Bundle().apply {
                        putParcelable("ADDITIONAL_INFO", detailInfo)
                    }
                }.show(childFragmentManager, null)
            }
        })
        // From now on this button goes to verification instead of repeating the lookup; rawText
        // gives the phone text without the mask's characters, and the client id is read again so
        // any edit made after the lookup is used.
        requireBinding().btnLogin.setOnClickListener(object : ClickThrottleListener() {
            override fun onDebouncedClick() {
                val subscriberPresenter = presenter
                val rawText = requireBinding().etPhoneNumber.rawText
                val clientId = requireBinding().etClientId.text.toString()
                subscriberPresenter.router.sendRequest(VerifyScreen(rawText, clientId))
            }
        })
    }
    companion object {
        const val UNSET = 0
    }
}
