/*
 * Moshi model of one returned-ballon entry; only dt_repaired may be null, and all ids and kg are
 * integers.
 */
package uz.ssd.egaz.entity.history.rgs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class BallonsReturned(
    val id: Int,
    val created_at: String,
    val id_ballon: Int,
    val rgs_region: String,
    val rgs_name: String,
    val kod: String,
    val serial: String,
    val dt_expired: String,
    val dt_repaired: String?,
    val kg: Int
)
