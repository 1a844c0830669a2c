/*
 * Describes one balloon request for a subscriber, with prices and dates kept as strings.
 */
package uz.ssd.egaz.entity.balloon

import com.squareup.moshi.JsonClass

/**
 * The fields code, local_id and applied_kod_balloon are mutable, and the last two may be omitted
 * by callers.
 */
@JsonClass(generateAdapter = false)
data class BalloonRequest(
    val id: String,
    val subscriberId: String,
    val serial: String,
    val price: String,
    val dtAction: String,
    val status: String,
    val dtExpired: String?,
    var code: String?,
    var local_id: Int = 0,
    var applied_kod_balloon: String = ""
)
