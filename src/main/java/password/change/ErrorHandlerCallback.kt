/*
 * Forwards a failure to the presenter's error handler and supplies a ShowMessageCallback, so any
 * message it produces reaches the view.
 */
package password.change

import uz.ssd.egaz.presentation.global.ErrorHandler
import uz.ssd.egaz.presentation.profile.password.ChangePasswordPresenter

class ErrorHandlerCallback(private val presenter: ChangePasswordPresenter) : (Throwable) -> Unit {

    override fun invoke(err: Throwable) {
        val errorHandler: ErrorHandler = presenter.errorHandler
        errorHandler.handleError(err, showMessage = ShowMessageCallback(presenter))
    }
}
