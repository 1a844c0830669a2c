/*
 * Carries only the API status fields, all nullable, with the same success and failure checks.
 */
package uz.ssd.egaz.entity.server

import com.squareup.moshi.JsonClass
import app.tls.ApiError

@JsonClass(generateAdapter = false)
class BaseResponse (
    val api_status: Int?,
    val api_message: String?,
    val api_http:Int?,
) {
    val isFailure get() = api_status == 0 || api_http != 200

    fun isSuccessful() = api_status == 1 && api_http == 200

    /**
     * A missing HTTP code becomes 304, and a missing message becomes an empty string.
     */
    fun toError() = ApiError(statusResponse = StatusResponse(api_http ?: 304, MessageResponse(api_message ?: "")))
}
