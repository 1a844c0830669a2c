package app.rgs.view

import uz.ssd.egaz.presentation.rgs.ListInfoPresenter
import io.reactivex.disposables.Disposable as b_2

internal class ListInfoShowLoading(private val presenter: ListInfoPresenter) :
    Function1<b_2, Unit> {
    override fun invoke(disposable: b_2) {
        // Turns on the loading indicator. The argument is never read.
        presenter.viewState.setLoading(true)
    }
}
