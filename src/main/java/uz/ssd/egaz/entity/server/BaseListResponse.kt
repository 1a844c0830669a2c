/*
 * Wraps a list payload with API status fields and maps failures to an ApiError.
 */
package uz.ssd.egaz.entity.server

import com.squareup.moshi.JsonClass
import app.tls.ApiError

@JsonClass(generateAdapter = false)
class BaseListResponse<DATA>(
    val api_status: Int,
    val api_message: String,
    val api_http:Int?,
    val data: List<DATA>? = null,
) {
    /**
     * A null api_http counts as failure, and status 2 with HTTP 200 is neither failure nor
     * success.
     */
    val isFailure get() = api_status == 0 || api_http != 200

    fun isSuccessful() = api_status == 1 && api_http == 200

    fun toError() = ApiError(statusResponse = StatusResponse(api_http, MessageResponse(api_message)))
}
