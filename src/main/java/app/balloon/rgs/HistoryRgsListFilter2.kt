/*
 * Filters a history list response for the current account and saves the result to the DAO before
 * returning it. With acceptedOnly, it keeps entries that are unaccepted or accepted by this
 * account, newest first. Otherwise it keeps all entries in server order and flags those accepted
 * by someone else.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.history.rgs.HistoryRgsList
import uz.ssd.egaz.entity.server.BaseListResponse
import uz.ssd.egaz.model.interactor.ListInteractor

class HistoryRgsListFilter2(private val acceptedOnly: Boolean,
                            private val listInteractor: ListInteractor) :
        (BaseListResponse<HistoryRgsList>) -> List<HistoryRgsList> {
    override fun invoke(response: BaseListResponse<HistoryRgsList>): List<HistoryRgsList> {
        if (response.isFailure) throw response.toError()
        var result: List<HistoryRgsList>
        if (acceptedOnly) {
            result = response.data!!.filter {
                // Fails when no account is stored.
                it.accepted_by == null || it.accepted_by == listInteractor.prefs.account!!.name
            }.sortedWith(HistoryRgsCreationComparator())
        } else {
            result = response.data!!.map {
                // Changes the entries in place, and the flag is only ever set to true here.
                if (it.accepted_by != listInteractor.prefs.account!!.name && it.accepted_by != null) it.acceptedOthers = true
                it
            }
        }
        if (result.isNotEmpty()) listInteractor.realisationReturnListDao.insertAll(result)
        return result
    }
}
