/*
 * Forwards a profile request's error to the presenter's ErrorHandler, which reports messages
 * through ShowMessageAction.
 */
package app.profile.callbacks

import uz.ssd.egaz.presentation.global.ErrorHandler
import uz.ssd.egaz.presentation.profile.ProfilePresenter

class ErrorHandlingAction(
    private val pp: ProfilePresenter
) : Function1<Throwable?, Unit> {

    override fun invoke(error: Throwable?) {
        val errorHandler: ErrorHandler = pp.errorHandler
        // A null error throws here before it reaches the handler.
        errorHandler.handleError( error!!, ShowMessageAction( pp ) )
    }

}
