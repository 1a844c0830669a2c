/*
 * Passes an error from the dashboard total request to the presenter's errorHandler, with
 * DashboardShowZeroTotal as the callback that shows "0".
 */
package app.rgs.view

import uz.ssd.egaz.presentation.rgs.DashboardPresenterRGS

internal class DashboardTotalErrorCallback(private val presenter: DashboardPresenterRGS) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        val errorHandler = presenter.errorHandler
        val callback = DashboardShowZeroTotal(presenter)
        errorHandler.handleError(error, callback)
    }
}
