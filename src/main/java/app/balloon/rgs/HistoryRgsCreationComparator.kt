/*
 * Sorts history entries by dt_creation in descending order, because the arguments are swapped in
 * compareValues.
 */
package app.balloon.rgs

import java.util.Comparator

import uz.ssd.egaz.entity.history.rgs.HistoryRgsList

class HistoryRgsCreationComparator : Comparator<HistoryRgsList> {
    override fun compare(o1: HistoryRgsList, o2: HistoryRgsList): Int {
        return compareValues(o2.dt_creation, o1.dt_creation)
    }
}
