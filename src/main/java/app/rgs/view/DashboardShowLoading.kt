/*
 * When given a Disposable, as a subscribe hook would be, turns the dashboard view's loading
 * indicator on; nothing here turns it off.
 */
package app.rgs.view

import uz.ssd.egaz.presentation.rgs.DashboardPresenterRGS
import io.reactivex.disposables.Disposable

internal class DashboardShowLoading(private val presenter: DashboardPresenterRGS) :
    Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        presenter.viewState.setLoading(true)
    }
}
