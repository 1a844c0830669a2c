/*
 * Passes an error from the dashboard number request to the presenter's errorHandler, with
 * DashboardShowZeroNumber as the callback that shows "0".
 */
package app.rgs.view

import uz.ssd.egaz.presentation.rgs.DashboardPresenterRGS

internal class DashboardNumberErrorCallback(private val presenter: DashboardPresenterRGS) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        val errorHandler = presenter.errorHandler
        val callback = DashboardShowZeroNumber(presenter)
        errorHandler.handleError(error, callback)
    }
}
