/*
 * A function object that, when a history row is tapped, asks the presenter's router to open the
 * details for that item's id.
 */
package uz.ssd.egaz.ui.repair.history

import analytics.HistoryDetails
import uz.ssd.egaz.entity.history.repair.HistoryRepairList

class HistoryItemClickListener(
    private val fragment: HistoryRepairFragment
) : (HistoryRepairList) -> Unit {
    override fun invoke(item: HistoryRepairList) {
        fragment.presenter.router.sendRequest(HistoryDetails(item.id))
    }
}
