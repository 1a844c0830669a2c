/*
 * DashboardTotalErrorCallback hands this to the error handler; it ignores the message and shows
 * "0" as the total.
 */
package app.rgs.view

import uz.ssd.egaz.presentation.rgs.DashboardPresenterRGS

internal class DashboardShowZeroTotal(private val presenter: DashboardPresenterRGS) :
    Function1<String, Unit> {
    override fun invoke(message: String) {
        presenter.viewState.showTotal("0")
    }
}
