/*
 * Used as the subscribe hook of ListInfoAcceptHandler's balloon load, which turns loading off
 * again in doFinally.
 */
package app.rgs.view

import uz.ssd.egaz.presentation.rgs.ListInfoPresenter
import io.reactivex.disposables.Disposable

internal class ListInfoShowProgress(private val presenter: ListInfoPresenter) :
    Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        presenter.viewState.setLoading(true)
    }
}
