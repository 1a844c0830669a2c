/*
 * Rejects an empty history list with EmptyListException; otherwise returns a new list sorted with
 * HistoryRgsListComparator.
 */
package app.balloon.rgs

import app.tls.EmptyListException
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList

object NonEmptyListSorter : (List<HistoryRgsList>) -> List<HistoryRgsList> {
    override fun invoke(data: List<HistoryRgsList>): List<HistoryRgsList> {
        if (data.isEmpty()) throw EmptyListException()
        return data.sortedWith(HistoryRgsListComparator())
    }
}
