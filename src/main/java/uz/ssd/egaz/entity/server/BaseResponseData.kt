/*
 * Wraps one nullable payload with API status fields, the latest reading, the latest payment and a
 * list of relations.
 */
package uz.ssd.egaz.entity.server

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.tls.ApiError
import uz.ssd.egaz.entity.subscriber.LastPaid
import uz.ssd.egaz.entity.subscriber.LastReal
import uz.ssd.egaz.entity.subscriber.Relations

@JsonClass(generateAdapter = false)
@Keep
class BaseResponseData<DATA>(
    val api_status: Int?,
    val api_message: String?,
    val api_http:Int?,
    val last_real: LastReal?,
    val last_paid: LastPaid?,
    val relations: List<Relations>?,
    val data: DATA? = null
) {
    /**
     * Status 0 at HTTP 200 is a failure here, yet not under isFailure2.
     */
    val isFailure get() = api_status == 0 || api_http != 200

    // Only a status of 0 together with HTTP 200 counts as not failed here
    fun isFailure2() = !(api_status == 0 && api_http == 200)

    fun isSuccessful() = api_status == 1 && api_http == 200

    /**
     * A null HTTP code becomes 304, while the message passes through as nullable, so
     * MessageResponse's ru and uz take the same value as en.
     */
    fun toError() = ApiError(statusResponse = StatusResponse(api_http ?: 304,  MessageResponse(api_message)))
}
