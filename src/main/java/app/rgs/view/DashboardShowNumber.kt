/*
 * Shows a received Long as dashboard number text; for example, 42 becomes "42" and null becomes
 * "null".
 */
package app.rgs.view

import uz.ssd.egaz.presentation.rgs.DashboardPresenterRGS

internal class DashboardShowNumber(private val presenter: DashboardPresenterRGS) :
    Function1<Long?, Unit> {
    override fun invoke(number: Long?) {
        presenter.viewState.showNumber(number.toString())
    }
}
