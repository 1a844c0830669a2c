/*
 * Holds a last date, an optional idMahalla and deposit, and an allow_real flag with its message.
 */
package uz.ssd.egaz.entity.subscriber

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class RealAbonInfo(
    val last_real_date: String,
    val idMahalla: String?,
    val deposit: String?,
    val allow_real: Int,
    val allow_real_msg: String
)
