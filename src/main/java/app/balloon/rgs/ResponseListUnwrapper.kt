/*
 * Unwraps a BaseListResponse, throwing its error on failure, and returns its data list as is.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.server.BaseListResponse

internal object ResponseListUnwrapper : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        val response0 = p1 as BaseListResponse<*>
        if (response0.isFailure) throw response0.toError()

        return response0.data!!
    }
}
