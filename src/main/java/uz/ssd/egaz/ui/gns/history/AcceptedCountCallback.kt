/*
 * Callback for the accepted-list adapter; each call evaluates onlyCredit.value.toInt() on the
 * fragment's presenter.
 */
package uz.ssd.egaz.ui.gns.history

class AcceptedCountCallback(private val fragment: HistoryListLoadedFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.presenter) {
            onlyCredit.value.toInt()
        }
    }
}
