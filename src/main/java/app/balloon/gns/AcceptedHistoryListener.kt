/*
 * Callback contract that hands one HistoryAccepted record to its implementer through onAccepted.
 */
package app.balloon.gns

import uz.ssd.egaz.entity.history.gns.HistoryAccepted

interface AcceptedHistoryListener {
    fun onAccepted(historyAccepted: HistoryAccepted)
}
