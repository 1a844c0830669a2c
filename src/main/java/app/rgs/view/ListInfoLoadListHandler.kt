/*
 * Shows a found HistoryRgsList as a one-item list; when the lookup yields null, it falls back to
 * loading the detail by requestId.
 */
package app.rgs.view

import uz.ssd.egaz.entity.history.rgs.HistoryRgsList
import uz.ssd.egaz.presentation.rgs.ListInfoPresenter

internal class ListInfoLoadListHandler(
    private val presenter: ListInfoPresenter, private val
    requestId: Int
) : Function1<HistoryRgsList?, Unit> {
    override fun invoke(list: HistoryRgsList?) {
        if (list != null) presenter.viewState.showList(listOf(list), true)
        else ListInfoPresenter.loadDetailByNumber(presenter, requestId)
    }
}
