/*
 * Wraps one HistoryRgsList in an array, passes it through s7.d_2.g, and hands the result to
 * showList with flag true.
 */
package app.rgs.view

import uz.ssd.egaz.entity.history.rgs.HistoryRgsList
import uz.ssd.egaz.presentation.rgs.ListInfoPresenter

internal class ListInfoShowListHandler(private val presenter: ListInfoPresenter) :
    Function1<HistoryRgsList, Unit> {
    override fun invoke(list: HistoryRgsList) {
        presenter.viewState.showList(s7.d_2.g(arrayOf(list)), true)
    }
}
