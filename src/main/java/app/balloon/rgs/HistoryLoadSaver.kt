/*
 * Unwraps a BaseListResponse of HistoryLoadList, throwing its error on failure. It passes each
 * item to historyLoadDao.onLoaded and then returns the list.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.history.gns.HistoryLoadList
import uz.ssd.egaz.entity.server.BaseListResponse
import uz.ssd.egaz.model.interactor.HistoryInteractor

internal class HistoryLoadSaver(
    val interactor: HistoryInteractor
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        val response0 = p1 as BaseListResponse<HistoryLoadList>
        if (response0.isFailure) throw response0.toError()

        // Items are stored one at a time, in list order, before the list is returned.
        response0.data?.let { response ->
            response.forEach { interactor.historyLoadDao.onLoaded(it) }
        }

        return response0.data!!
    }
}
