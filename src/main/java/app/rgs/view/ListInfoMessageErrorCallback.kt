/*
 * Passes a ListInfo error to the presenter's errorHandler, with ListInfoShowMessage as the
 * callback that shows the message.
 */
package app.rgs.view

import uz.ssd.egaz.presentation.rgs.ListInfoPresenter

internal class ListInfoMessageErrorCallback(private val presenter: ListInfoPresenter) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        val errorHandler = presenter.errorHandler
        val callback = ListInfoShowMessage(presenter)
        errorHandler.handleError(error, callback)
    }
}
