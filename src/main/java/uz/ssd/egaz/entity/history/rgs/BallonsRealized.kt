/*
 * Moshi model of one realized-ballon entry; every field from dt_repaired onward is nullable, while
 * the ids and kg are integers and price stays a string.
 */
package uz.ssd.egaz.entity.history.rgs

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = false means Moshi codegen builds no adapter for this class, so decoding relies
 * on whatever adapter the Moshi instance supplies.
 */
@JsonClass(generateAdapter = false)
class BallonsRealized(
    val id: Int,
    val created_at: String,
    val id_ballon: Int,
    val kod: String,
    val price: String,
    val serial: String,
    val kg: Int,
    val rgs_region: String,
    val rgs_name: String,
    val dt_expired: String,
    val dt_repaired: String?,
    val abonent_kod: String?,
    val abon_id: String?,
    val insp_kod: String?,
    val insp_id: String?,
    val passed_at: String?,
    val location_lon: String?,
    val location_lat: String?
)
