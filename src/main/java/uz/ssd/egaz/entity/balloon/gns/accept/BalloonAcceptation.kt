/*
 * Acceptance header: applied_kod, idOrg and date, where only date can be reassigned.
 */
package uz.ssd.egaz.entity.balloon.gns.accept

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class BalloonAcceptation(
    val applied_kod: String,
    val idOrg: Int,
    var date: String
)
