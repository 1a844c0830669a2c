/*
 * Passes a ListInfo error to the presenter's errorHandler, with ListInfoShowHint as the callback
 * that shows the given message.
 */
package app.rgs.view

import uz.ssd.egaz.presentation.rgs.ListInfoPresenter

internal class ListInfoHintErrorCallback(private val presenter: ListInfoPresenter) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        val errorHandler = presenter.errorHandler
        val callback = ListInfoShowHint(presenter)
        errorHandler.handleError(error, callback)
    }
}
