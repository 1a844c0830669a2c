/*
 * Callback contract that hands one HistoryLoadList record to its implementer through onLoaded.
 */
package app.balloon.gns

import uz.ssd.egaz.entity.history.gns.HistoryLoadList

interface LoadListListener {
    fun onLoaded(historyLoadList: HistoryLoadList)
}
