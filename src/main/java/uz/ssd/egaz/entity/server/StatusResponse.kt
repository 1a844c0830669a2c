/*
 * Pairs a nullable status code, defaulting to 0, with an optional message.
 */
package uz.ssd.egaz.entity.server

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class StatusResponse(
    val code: Int? = 0,
    val message: MessageResponse? = null,
)
