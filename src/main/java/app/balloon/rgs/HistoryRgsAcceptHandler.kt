/*
 * Turns an accept reply into its message text. The already-accepted failure counts as success and
 * records value in the isAccept preference. Any given rgsList is then marked as accepted by the
 * current account.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.OneValue
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList
import uz.ssd.egaz.entity.server.BaseResponse
import uz.ssd.egaz.model.interactor.ListInteractor

class HistoryRgsAcceptHandler(private val interactor: ListInteractor, private val value: Int,
                              private val rgsList: HistoryRgsList?)
    : (BaseResponse) -> String {
    override fun invoke(response: BaseResponse): String {
        if (response.isFailure) {
            if (response.api_message != "Данная заявка уже ранее была принята!") throw response.toError()
            if (interactor.prefs.isAccept == null) {
                interactor.prefs.isAccept = arrayListOf<OneValue>().apply { add(OneValue(value)) }
            } else {
                interactor.prefs.isAccept = arrayListOf<OneValue>()
                        .apply {
                            // Appends value after the stored entries without checking for
                            // duplicates.
                            addAll(interactor.prefs.isAccept!!)
                            add(OneValue(value))
                        }
            }
        }
        rgsList?.apply {
            // Uses "." when no account is stored.
            accepted_by = interactor.prefs.account?.name ?: "."
            interactor.realisationReturnListDao.update(this)
        }
        return response.api_message ?: ""
    }
}
