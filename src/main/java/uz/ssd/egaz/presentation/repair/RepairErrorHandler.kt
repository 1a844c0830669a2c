/*
 * Error callback that hands a throwable to the repair presenter's ErrorHandler, passing along a
 * RepairMessageShower for the text.
 */
package uz.ssd.egaz.presentation.repair

class RepairErrorHandler(private val balloonRepairPresenter: SaleBalloonsRepairPresenter) : (Throwable) -> Unit {


    override fun invoke(throwable: Throwable) {

        balloonRepairPresenter.errorHandler.handleError(throwable, RepairMessageShower(balloonRepairPresenter))
    }
}
