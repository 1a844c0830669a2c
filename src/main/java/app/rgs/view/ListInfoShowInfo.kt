/*
 * Callback that ListInfoInfoErrorCallback gives the error handler; it shows the given text on the
 * view.
 */
package app.rgs.view

import uz.ssd.egaz.presentation.rgs.ListInfoPresenter

internal class ListInfoShowInfo(private val presenter: ListInfoPresenter) :
    Function1<String, Unit> {
    override fun invoke(message: String) {
        presenter.viewState.showMessage(message)
    }
}
