/*
 * Stores and reads RGS order rows keyed by numb; reads come back as RxJava Singles, and update is
 * the only write that returns a value.
 */
package app.dao2

import io.reactivex.Single
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList

/** DAO of history_rgs_list: the RGS order list. */
interface HistoryRgsListDao {
    fun insert(list: HistoryRgsList)
    fun insertAll(items: List<HistoryRgsList>)
    fun update(list: HistoryRgsList): Int
    fun observeByNumb(numb: Int): Single<HistoryRgsList>
    fun observeByAcceptedBy(username: String): Single<List<HistoryRgsList>>
    fun incrementPassed(numb: Int)
    fun deleteByNumb(numb: Int)
}
