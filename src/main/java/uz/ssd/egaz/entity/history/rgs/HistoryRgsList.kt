package uz.ssd.egaz.entity.history.rgs

import com.squareup.moshi.JsonClass

/**
 * passed_qty, accepted_by and acceptedOthers are mutable, and only acceptedOthers has a default,
 * null.
 */
@JsonClass(generateAdapter = false)
class HistoryRgsList(
    val id: Int,
    val numb: Int,
    val dt_creation: String,
    val gns_name: String,
    val rgs_name: String,
    val amount: String,
    val accepted_qty: Int,
    var passed_qty: Int,
    val returned_qty: Int,
    val created_by: String,
    var accepted_by: String?,
    val dt_acception: String?,
    var acceptedOthers: Boolean? = null
) {
    /** When the order last changed; the list logs the earliest one. */
    var change_date: String? = null
}
