/*
 * Moshi model of one realisation entry; price is a string, kg an integer, and only insp and pname
 * may be null.
 */
package uz.ssd.egaz.entity.history.rgs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class RealisationHistory(
    val id: Int,
    val dt_action: String,
    val price: String,
    val created_at: String,
    val serial: String,
    val kod: String,
    val kg: Int,
    val insp: String?,
    val pname: String?
)
