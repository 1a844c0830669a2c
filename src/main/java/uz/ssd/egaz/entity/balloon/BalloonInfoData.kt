/*
 * Holds one balloon's details, with property names used as the JSON keys. Only manufacture, the
 * expiry, repair and update dates, last_real, id_region and current_price may be null; all other
 * fields must be present.
 */
package uz.ssd.egaz.entity.balloon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class BalloonInfoData(
    val id: Int,
    val manufacture: String?,
    val rgs_region: String,
    val rgs_district: String,
    val rgs_name: String,
    val status: String,
    val kod: String,
    val serial: String,
    val physical: String,
    val phys_text: String,
    val dt_manufacture: String,
    val dt_expired: String?,
    val dt_repaired: String?,
    val created_at: String,
    val updated_at: String?,
    val last_real: String?,
    val id_region: Int?,
    val current_price: String?
)
