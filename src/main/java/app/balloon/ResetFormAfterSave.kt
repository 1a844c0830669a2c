/*
 * Callback that does not use its ua.b_2 argument. It blanks the input field, sets it non-editable
 * and starts loading.
 */
package app.balloon

import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter

class ResetFormAfterSave(private val presenter: ListAddNewBalloonPresenter) : (ua.b_2) -> Unit {
    override fun invoke(disposable: ua.b_2) {
        presenter.viewState.setInputText("", false)
        presenter.viewState.setLoading(true)
    }
}
