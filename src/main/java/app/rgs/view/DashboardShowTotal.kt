/*
 * Shows a received Long as the dashboard total text; for example, 7 becomes "7" and null becomes
 * "null".
 */
package app.rgs.view

import uz.ssd.egaz.presentation.rgs.DashboardPresenterRGS

internal class DashboardShowTotal(private val presenter: DashboardPresenterRGS) :
    Function1<Long?, Unit> {
    override fun invoke(total: Long?) {
        presenter.viewState.showTotal(total.toString())
    }
}
