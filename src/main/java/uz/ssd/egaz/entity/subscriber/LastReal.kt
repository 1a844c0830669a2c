/*
 * Holds one action record: an id, a date, and an optional price, latitude and longitude as
 * strings.
 */
package uz.ssd.egaz.entity.subscriber

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class LastReal(
        val id: Int,
        val dt_action: String,
        val price: String?,
        val loc_lat: String?,
        val loc_long: String?,
)
