/*
 * Turns on the main view's progress indicator when invoked; the Disposable it receives is not
 * used.
 */
package app.main.actions

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.main.MainPresenter

class ShowLoadingThirdAction(val presenter: MainPresenter) : Lambda<Unit>(1), (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        presenter.viewState.showProgress(true)
    }
}
