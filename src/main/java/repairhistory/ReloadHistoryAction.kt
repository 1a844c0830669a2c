/*
 * Function object that replaces the history adapter's items with a fresh list when invoked. It
 * rebuilds the list in place, keeps the loader row if one was showing, and then diffs against a
 * snapshot taken beforehand.
 */
package repairhistory

import androidx.recyclerview.widget.DiffUtil
import app.history.adapter.DividerItem
import app.progress.ProgressItem
import uz.ssd.egaz.entity.history.repair.HistoryRepairList
import uz.ssd.egaz.ui.repair.history.HistoryRepairFragment

class ReloadHistoryAction(
    private val fragment: HistoryRepairFragment,
    private val historyList: List<HistoryRepairList>
) : () -> Unit {
    override fun invoke() {
        fragment.run {
            historyRvAdapter.reloadItemsAndUpdate(historyList)
        }
    }

    private fun HistoryRepairAdapter.reloadItemsAndUpdate(
        items: List<HistoryRepairList>
    ) {
        // This copy is taken before clearing, because items is emptied in place below and the diff
        // needs the old contents.
        val oldItems = this@reloadItemsAndUpdate.items.toList()
        val loadButton = hasProgress()
        this@reloadItemsAndUpdate.items.run {
            clear()
            // Each record is followed by a divider, and one more divider closes the list. For
            // example, records A and B give [A, divider, B, divider, divider], plus a ProgressItem
            // if the loader was shown.
            items.forEach {
                add(it)
                add(DividerItem())
            }
            add(DividerItem())
            if (loadButton) add(ProgressItem)
        }
        DiffUtil.calculateDiff(
            HistoryRepairAdapter.HistoryDiffCallback(this@reloadItemsAndUpdate.items, oldItems)
        ).dispatchUpdatesTo(this)
    }
}
