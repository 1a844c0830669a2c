/*
 * Callback for the loaded-list adapter; each call evaluates onlyCredit.value.toInt() on the
 * fragment's presenter.
 */
package uz.ssd.egaz.ui.gns.history

class LoadedCountCallback(private val fragment: HistoryListLoadedFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.presenter) {
            onlyCredit.value.toInt()
        }
    }
}
