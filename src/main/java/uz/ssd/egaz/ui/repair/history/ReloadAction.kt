/*
 * A no-argument callback that makes the fragment's presenter reload the history.
 */
package uz.ssd.egaz.ui.repair.history

class ReloadAction(private val fragment: HistoryRepairFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.loadHistory()
    }
}
