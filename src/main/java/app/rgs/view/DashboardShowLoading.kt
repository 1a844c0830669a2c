package app.rgs.view

import uz.ssd.egaz.presentation.rgs.DashboardPresenterRGS
import ua.b_2

/**
 * Turns on the dashboard's loading indicator. The argument is never read.
 */
internal class DashboardShowLoading(private val presenter: DashboardPresenterRGS) :
    Function1<b_2, Unit> {
    override fun invoke(disposable: b_2) {
        presenter.viewState.setLoading(true)
    }
}
