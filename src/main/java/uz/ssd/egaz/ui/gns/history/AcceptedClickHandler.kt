/*
 * Handles a tap on an accepted-history row by storing the presenter's loadAcceptedPage in
 * prefs.idOrganisation and then asking the router for the HistoryDetailsAccepted screen of that
 * item's id.
 */
package uz.ssd.egaz.ui.gns.history

import analytics.HistoryDetailsAccepted
import uz.ssd.egaz.entity.history.gns.HistoryAccepted

class AcceptedClickHandler(private val fragment: HistoryListLoadedFragment) : (HistoryAccepted) -> Unit {
    override fun invoke(item: HistoryAccepted) {
        with(fragment.presenter) {
            prefs.idOrganisation = loadAcceptedPage
            router.sendRequest(HistoryDetailsAccepted(item.id))
        }
    }
}
