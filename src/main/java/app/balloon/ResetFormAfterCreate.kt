/*
 * Ignores the ua.b_2 argument. It empties the input, locks the field against editing and switches
 * loading on.
 */
package app.balloon

import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter

class ResetFormAfterCreate(private val presenter: ListAddNewBalloonPresenter) : (ua.b_2) -> Unit {
    override fun invoke(disposable: ua.b_2) {
        presenter.viewState.setInputText("", false)
        presenter.viewState.setLoading(true)
    }
}
