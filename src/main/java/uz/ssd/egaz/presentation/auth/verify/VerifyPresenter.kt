package uz.ssd.egaz.presentation.auth.verify

import android.os.Build
import android.os.CountDownTimer
import app.balloon.rgs.CheckBaseResponseFailure
import app.dialogs.DateUtils
import app.presenter.BasePresenter
import app.view.state.VerifyErrorAction
import app.view.state.VerifyProgressAction
import app.view.state.VerifySuccessAction
import app.view.state.VerifyView
import app.view.state.VerifyViewState
import moxy.InjectViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import navigation.ScreenRouter
import uz.ssd.egaz.R
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.SignUpInteractor
import uz.ssd.egaz.model.system.ResourceManager
import uz.ssd.egaz.presentation.global.ErrorHandler

/**
 * Confirms the SMS code sent to phoneNumber (the number as the screen shows it) for subscriberCode;
 * the retry link shows once the countdown is over and asks for the code again.
 */
@InjectViewState
class VerifyPresenter(val router: ScreenRouter,
                      val signUpInteractor: SignUpInteractor,
                      val resourceManager: ResourceManager,
                      val errorHandler: ErrorHandler,
                      val prefs: Prefs,
                      val phoneNumber: String,
                      val subscriberCode: String) : BasePresenter<VerifyView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showInfo(resourceManager.getString(R.string.code_sent, phoneNumber))
        startTimeout()
    }

    /**
     * ActionClickListener kind 1: sends the typed code with the phone number and subscriber code,
     * signed with the stored time, the subscriber code and today's date; a refused code is an error.
     */
    fun checkVerify(code: String) {
        val interactor = signUpInteractor
        val disposable = interactor.api.confirmCode("confirm_code", code, phoneNumber, subscriberCode,
            interactor.rpcTools.sign(interactor.prefs.currentTimeInMiles, subscriberCode, DateUtils.formatToday(DateUtils)))
            .map(CheckBaseResponseFailure::invoke)
            .subscribeOn(interactor.schedulers.io())
            .observeOn(interactor.schedulers.ui())
            .doOnSubscribe(VerifyProgressAction(this)::invoke)
            .doFinally { viewState.setProgressVisible(false) }
            .subscribe(VerifySuccessAction(this)::invoke, VerifyErrorAction(this)::invoke)
        addSubscription(disposable)
    }

    /**
     * The retry link: the subscriber's sign-in request again, which has the server send the code
     * again, then a new countdown.
     */
    fun resetPassword() {
        viewState.setRetryVisible(false)
        val interactor = signUpInteractor
        addSubscription(interactor.api.signIn("ballons", "Device: " + Build.DEVICE + " Model: " + Build.MODEL, subscriberCode,
            prefs.longLat.orEmpty(), interactor.rpcTools.generate(interactor.prefs.currentTimeInMiles, subscriberCode, DateUtils.formatToday(DateUtils)))
            .map(CheckBaseResponseFailure::invoke)
            .subscribeOn(interactor.schedulers.io())
            .observeOn(interactor.schedulers.ui())
            .doOnSubscribe(VerifyProgressAction(this)::invoke)
            .doFinally { viewState.setProgressVisible(false) }
            .subscribe({ startTimeout() }, { error ->
                viewState.setRetryVisible(true)
                VerifyErrorAction(this)(error)
            }))
    }

    private var timer: CountDownTimer? = null

    /** Counts down the seconds until the code may be sent again, then shows the retry link. */
    private fun startTimeout() {
        timer?.cancel()
        timer = object : CountDownTimer(TIMEOUT_SECONDS * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                viewState.showTimeout(resourceManager.getString(R.string.resend_timeout, (millisUntilFinished + 999) / 1000), true)
            }

            override fun onFinish() {
                viewState.showTimeout("", false)
                viewState.setRetryVisible(true)
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    fun routerBack() {
        router.sendCancel()
    }

    companion object {
        const val TIMEOUT_SECONDS = 60L
    }
}

open class `VerifyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = VerifyViewState()
}
