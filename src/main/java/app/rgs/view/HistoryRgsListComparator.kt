/*
 * Orders HistoryRgsList items ascending by numb, using compareValues, which ranks null before any
 * non-null value.
 */
package app.rgs.view

import uz.ssd.egaz.entity.history.rgs.HistoryRgsList

class HistoryRgsListComparator<T> : Comparator<HistoryRgsList> {
    override fun compare(o1: HistoryRgsList, o2: HistoryRgsList): Int {
        return compareValues(o1.numb, o2.numb)
    }
}
