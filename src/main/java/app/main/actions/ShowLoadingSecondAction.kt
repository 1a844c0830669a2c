/*
 * Turns on the main view's progress indicator; LoadDictionariesAction passes it to db.c_2 for the
 * count query.
 */
package app.main.actions

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.main.MainPresenter

class ShowLoadingSecondAction(val presenter: MainPresenter) : Lambda<Unit>(1), (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        presenter.viewState.showProgress(true)
    }
}
