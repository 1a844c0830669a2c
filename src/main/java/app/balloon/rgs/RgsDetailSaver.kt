/*
 * Validates a detail response for an RGS request and saves a summary row from it. Server failures
 * are rethrown. A request whose insp_applied names another inspector is rejected with
 * BalloonAttachedException. Otherwise a HistoryRgsList is built from the detail row, inserted
 * through realisationReturnListDao and returned.
 */
package app.balloon.rgs

import app.tls.BalloonAttachedException
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList
import uz.ssd.egaz.entity.server.BaseResponseData
import uz.ssd.egaz.model.interactor.ListInteractor

internal class RgsDetailSaver(
    val interactor: ListInteractor
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        val response0 = p1 as BaseResponseData<HistoryRgsDetail>
        if (response0.isFailure) throw response0.toError()
        // Accepts the row only if insp_applied is empty or exactly equals the logged-in account's
        // name. For example, "" or the user's own name passes, while any other name throws.
        if (!response0.data!!.row.insp_applied.contentEquals(
                interactor.prefs.account!!.name
            ) && response0.data!!.row.insp_applied.isNotEmpty()
        ) {
            // The message is formatted with the current account's name, not with the insp_applied
            // value.
            throw BalloonAttachedException(
                interactor.resourceManager.getFormattedString(
                    R.string.this_zayavka_attached_to_other,
                    interactor.prefs.account!!.name
                )
            )
        }

        // The last two fields are not in the detail row, so they are stored as null.
        val realisationReturnList = HistoryRgsList(
            response0.data!!.row.id,
            response0.data!!.row.numb,
            response0.data!!.row.dt_creation,
            response0.data!!.row.gns_name,
            response0.data!!.row.rgs_name,
            response0.data!!.row.amount,
            response0.data!!.row.accepted_qty,
            response0.data!!.row.passed_qty,
            response0.data!!.row.returned_qty,
            response0.data!!.row.created_at,
            null,
            null
        )

        // The row is inserted before it is returned, so it reaches the DAO only after both checks
        // pass.
        interactor.realisationReturnListDao.insert(realisationReturnList)

        return realisationReturnList

    }
}
