package app.rgs.view

import uz.ssd.egaz.presentation.rgs.ListInfoPresenter
import io.reactivex.disposables.Disposable as b_2

/**
 * Turns on the list screen's loading indicator. The argument is never read.
 */
internal class ListInfoShowProgress(private val presenter: ListInfoPresenter) :
    Function1<b_2, Unit> {
    override fun invoke(disposable: b_2) {
        presenter.viewState.setLoading(true)
    }
}
