/*
 * Success consumer of ListInfoAcceptHandler's balloon load; it saves the detail's ballons_realized
 * through the interactor under row.numb.
 */
package app.rgs.view

import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail
import uz.ssd.egaz.presentation.rgs.ListInfoPresenter

internal class ListInfoBallonsHandler(private val presenter: ListInfoPresenter) :
    Function1<HistoryRgsDetail, Unit> {
    override fun invoke(detail: HistoryRgsDetail) {
        // A null or empty ballons_realized saves nothing.
        if (!detail.ballons_realized.isNullOrEmpty()) {
            val interactor = presenter.interactor
            val ballonsRealized = detail.ballons_realized
            val numb = detail.row.numb
            interactor.saveRealizedBalloons(ballonsRealized, numb)
        }
    }
}
