package uz.ssd.egaz.presentation.auth.subsriber

import app.presenter.BasePresenter
import app.subscriber.SubscriberView
import app.subscriber.SubscriberViewStateImpl
import moxy.InjectViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import navigation.ScreenRouter
import uz.ssd.egaz.entity.auth.AbonInfo
import uz.ssd.egaz.model.interactor.SignUpInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler

/**
 * Holds what SignInAsSubscriber's sign-in request needs and the subscriber it found; the fragment
 * builds the request itself.
 */
@InjectViewState
class SubscriberAsSubscriberPresenter(val interactor: SignUpInteractor,
                                      val errorHandler: ErrorHandler,
                                      val router: ScreenRouter) : BasePresenter<SubscriberView>() {
    /** Sent with the request; nothing updates it, so it stays LoginPresenter's fallback point. */
    var location: String = "41.311081,69.240562"

    /** The subscriber of the last successful request. */
    var abonInfo: AbonInfo? = null
}

open class `SubscriberAsSubscriberPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SubscriberViewStateImpl()
}
