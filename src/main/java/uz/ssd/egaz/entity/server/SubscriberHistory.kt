/*
 * Wraps a list of realisation history records and deposit strings with API status fields.
 */
package uz.ssd.egaz.entity.server

import com.squareup.moshi.JsonClass
import app.tls.ApiError
import uz.ssd.egaz.entity.history.rgs.RealisationHistory

@JsonClass(generateAdapter = false)
class SubscriberHistory(
    val api_status: Int,
    val api_message: String,
    val api_http: Int?,
    val data: List<RealisationHistory>? = null,
    val deposits: List<String>? = null,
) {

    val isFailure get() = api_status == 0 || api_http != 200

    fun isSuccessful() = api_status == 1 && api_http == 200

    /**
     * Unlike BaseResponse, a null HTTP code passes through here rather than becoming 304.
     */
    fun toError() = ApiError(StatusResponse(api_http, MessageResponse(api_message)))
}
