/*
 * Turns a subscriber lookup response into SubscriberDetails, after first caching the subscriber
 * through subscriberDao. The cached row is written before any access check, so it is stored even
 * when the lookup is then rejected. Access is granted in three cases. The first is when rgs_name
 * matches the account's org_name. The second is when rgs_name is one of two fixed organization
 * names. The third is when the account id appears in accountIds. Otherwise a 404
 * ServerResponseException is thrown.
 */
package app.balloon.rgs

import app.tls.ServerResponseException
import uz.ssd.egaz.entity.balloon.SubscribersFromLocal
import uz.ssd.egaz.entity.server.BaseResponseData
import uz.ssd.egaz.entity.server.MessageResponse
import uz.ssd.egaz.entity.server.StatusResponse
import uz.ssd.egaz.entity.subscriber.SubscriberDataList
import uz.ssd.egaz.entity.subscriber.SubscriberDetails
import uz.ssd.egaz.model.interactor.SubscriberInteractor

internal class SubscriberDetailsMapper2(
    val interactor: SubscriberInteractor,
    val accountIds: String
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        val response0 = p1 as BaseResponseData<SubscriberDataList>
        if (response0.isFailure) throw response0.toError()

        // A missing last_real gives an empty last-action date. The fifth field is always stored as
        // null.
        interactor.subscriberDao.insert(
            SubscribersFromLocal(
                response0.data!!.id.toLong(),
                response0.data!!.name,
                response0.data!!.kod,
                response0.data!!.mobile,
                null,
                response0.data!!.status,
                response0.data!!.deposit,
                response0.data!!.insp,
                response0.last_real?.dt_action ?: "",
                response0.data!!.rgs_name,
                response0.data!!.avai_qty
            )
        )
        // Checks in order. For example, an account from another organization still passes if its
        // id is listed in accountIds.
        if (interactor.prefs.account!!.org_name == response0.data!!.rgs_name) {
            return toSubscriberDetails(response0)
        } else if (response0.data!!.rgs_name == "Тошкент вилоят ГАЗ" || response0.data!!.rgs_name == "Зангиота туман ГАЗ") {
            return toSubscriberDetails(response0)
        } else {
            // accountIds is comma-separated, such as "3,12", which lets account id 12 pass. Any
            // piece that is not an integer, including the single "" that an empty string splits
            // into, throws NumberFormatException.
            if (accountIds.split(",").any { it.toInt() == interactor.prefs.account!!.id }) {
                return toSubscriberDetails(response0)
            } else throw ServerResponseException(
                StatusResponse(
                    404, MessageResponse(
                        "Topilmadi", "Не Найдено", "Топилмади"
                    )
                )
            )
        }
    }

    /**
     * Replaces missing values with defaults: absent strings become "", qty_lives becomes 0 and
     * avai_qty becomes 1. The last-action and last-payment dates come from the response, not the
     * data.
     */
    private fun toSubscriberDetails(response0: BaseResponseData<SubscriberDataList>): SubscriberDetails {
        val data = response0.data!!
        return SubscriberDetails(
            data.name ?: "",
            data.email ?: "",
            data.mobile ?: "",
            data.status ?: "",
            data.mahala ?: "",
            data.address ?: "",
            data.psp ?: "",
            data.lastLogin ?: "",
            data.mahala ?: "",
            data.contract_number ?: "",
            data.contract_date ?: "",
            data.contract_description ?: "",
            data.deposit ?: "",
            data.kod,
            data.insp ?: "",
            data.qty_lives ?: 0,
            response0.last_real?.dt_action ?: "",
            response0.last_paid?.dt_pay ?: "",
            data.avai_qty ?: 1,
            data.mobile_verified,
            response0.relations
        )
    }
}
