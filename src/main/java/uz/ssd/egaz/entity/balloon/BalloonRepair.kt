/*
 * Holds a balloon's repair record with a full status object; ballodKod defaults to "0" when
 * omitted.
 */
package uz.ssd.egaz.entity.balloon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class BalloonRepair(
    val id: Int,
    val serial: String,
    val status: BalloonStatus,
    val dtRepaired: String,
    val dtExpired: String,
    val ballodKod: String = "0"
)
