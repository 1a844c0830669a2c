/*
 * Takes a b_2 value without reading it, clears the ListInfoPresenter view's result, then turns its
 * loading indicator on.
 */
package app.rgs.view

import uz.ssd.egaz.presentation.rgs.ListInfoPresenter
import ua.b_2

internal class DashboardResetHandler(private val presenter: ListInfoPresenter) :
    Function1<b_2, Unit> {
    override fun invoke(disposable: b_2) {
        presenter.viewState.showResult(null, false)
        presenter.viewState.setLoading(true)
    }
}
