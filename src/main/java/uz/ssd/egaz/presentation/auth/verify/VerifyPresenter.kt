package uz.ssd.egaz.presentation.auth.verify

import app.balloon.rgs.CheckBaseResponseFailure
import app.dialogs.DateUtils
import app.presenter.BasePresenter
import app.view.state.VerifyView
import app.view.state.VerifyViewState
import moxy.InjectViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import navigation.ScreenRouter
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.SignUpInteractor
import uz.ssd.egaz.model.system.ResourceManager
import uz.ssd.egaz.presentation.global.ErrorHandler

/**
 * Confirms the SMS code sent to phoneNumber for subscriberCode.
 */
@InjectViewState
class VerifyPresenter(val router: ScreenRouter,
                      val signUpInteractor: SignUpInteractor,
                      val resourceManager: ResourceManager,
                      val errorHandler: ErrorHandler,
                      val prefs: Prefs,
                      val phoneNumber: String,
                      val subscriberCode: String) : BasePresenter<VerifyView>() {

    /**
     * Sends the typed code with the phone number and subscriber code, signed with the stored time,
     * the subscriber code and today's date. The server's answer message is shown either way.
     */
    fun checkVerify(code: String) {
        val interactor = signUpInteractor
        val disposable = interactor.api.confirmCode("confirm_code", code, phoneNumber, subscriberCode,
            interactor.rpcTools.sign(interactor.prefs.currentTimeInMiles, subscriberCode, DateUtils.formatToday(DateUtils)))
            .doOnSuccess(CheckBaseResponseFailure::invoke)
            .subscribeOn(interactor.schedulers.io())
            .observeOn(interactor.schedulers.ui())
            .doOnSubscribe { viewState.setProgressVisible(true) }
            .doFinally { viewState.setProgressVisible(false) }
            .subscribe({ viewState.showMessage(it.api_message.orEmpty()) },
                { errorHandler.handle(it) { message -> viewState.showMessage(message) } })
        addSubscription(disposable)
    }

    /** The request that resends the code is not known; the retry link is hidden again. */
    fun resetPassword() {
        viewState.setRetryVisible(false)
    }

    fun routerBack() {
        router.sendCancel()
    }
}

open class `VerifyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = VerifyViewState()
}
