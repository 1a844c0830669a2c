/*
 * Used as the subscribe hook of ListInfoSubmitHandler's accept request; it turns the view's
 * loading indicator on.
 */
package app.rgs.view

import uz.ssd.egaz.presentation.rgs.ListInfoPresenter
import io.reactivex.disposables.Disposable

internal class ListInfoShowLoading(private val presenter: ListInfoPresenter) :
    Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        presenter.viewState.setLoading(true)
    }
}
