/*
 * Compares HistoryRgsList items by dt_creation in the reverse of DateUtils.compare's order,
 * because o2 comes first.
 */
package app.balloon.rgs

import app.util.DateUtils
import java.util.Comparator
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList

internal class HistoryRgsListComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return DateUtils.compare((o2 as HistoryRgsList).dt_creation, (o1 as HistoryRgsList).dt_creation);

    }
}
