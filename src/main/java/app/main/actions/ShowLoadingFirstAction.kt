package app.main.actions

import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.main.MainPresenter

/**
 * Ignores its argument and always turns the progress indicator on.
 */
class ShowLoadingFirstAction(val presenter: MainPresenter) : Lambda<Unit>(1), (ua.b_2) -> Unit {
    override fun invoke(it: ua.b_2) {
        presenter.viewState.showProgress(true)
    }
}
