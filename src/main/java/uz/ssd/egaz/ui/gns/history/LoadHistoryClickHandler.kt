/*
 * Handles a tap on a loaded-history row by storing the presenter's loadListPage in
 * prefs.idOrganisation and then routing to HistoryDetails for that item's id.
 */
package uz.ssd.egaz.ui.gns.history

import analytics.HistoryDetails
import uz.ssd.egaz.entity.history.gns.HistoryLoadList

class LoadHistoryClickHandler(private val fragment: HistoryListLoadedFragment) : (HistoryLoadList) -> Unit {
    override fun invoke(item: HistoryLoadList) {
        with(fragment.presenter) {
            prefs.idOrganisation = loadListPage
            router.sendRequest(HistoryDetails(item.id))
        }
    }
}
