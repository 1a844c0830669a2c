/*
 * When given a Disposable, turns the dashboard view's loading indicator on; it behaves the same as
 * DashboardShowLoading.
 */
package app.rgs.view

import uz.ssd.egaz.presentation.rgs.DashboardPresenterRGS
import io.reactivex.disposables.Disposable

internal class DashboardShowProgress(private val presenter: DashboardPresenterRGS) :
    Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        presenter.viewState.setLoading(true)
    }
}
