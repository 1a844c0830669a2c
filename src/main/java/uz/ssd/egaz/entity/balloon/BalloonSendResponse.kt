/*
 * Pairs a balloon id with the kod string returned after sending.
 */
package uz.ssd.egaz.entity.balloon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class BalloonSendResponse(
    val id: Int,
    val kod: String
)
