package app.rgs.view

import uz.ssd.egaz.presentation.rgs.DashboardPresenterRGS
import ua.b_2

/**
 * Behaves like DashboardShowLoading: it turns loading on and ignores the argument.
 */
internal class DashboardShowProgress(private val presenter: DashboardPresenterRGS) :
    Function1<b_2, Unit> {
    override fun invoke(disposable: b_2) {
        presenter.viewState.setLoading(true)
    }
}
