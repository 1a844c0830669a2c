/*
 * Throws on a failed response; otherwise returns the value given at construction rather than
 * anything read from the response.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.server.BaseResponse

class LongResultMapper(private val value: Long) : (BaseResponse) -> Long {
    override fun invoke(response: BaseResponse): Long {
        if (response.isFailure) throw response.toError()
        return value
    }
}
