/*
 * Returns the list from a list response, throwing its error on failure and failing when the list
 * is null.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.server.BaseListResponse

object BaseListDataMapper : (BaseListResponse<*>) -> List<Any?> {
    override fun invoke(response: BaseListResponse<*>): List<Any?> {
        if (response.isFailure) throw response.toError()
        return response.data!!
    }
}
