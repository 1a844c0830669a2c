/*
 * Moshi model of one order's header row, holding accepted, passed and returned quantities as
 * integers while amount and all dates stay unparsed strings.
 */
package uz.ssd.egaz.entity.history.rgs

import com.squareup.moshi.JsonClass

/**
 * No field here is nullable, so every key is expected to carry a value.
 */
@JsonClass(generateAdapter = false)
class Detail(
    val id: Int,
    val numb: Int,
    val dt_creation: String,
    val amount: String,
    val accepted_qty: Int,
    val passed_qty: Int,
    val returned_qty: Int,
    val region_gns: String,
    val district_gns: String,
    val gns_name: String,
    val insp_gns: String,
    val region_rgs: String,
    val district_rgs: String,
    val rgs_name: String,
    val insp_applied: String,
    val created_at: String
)
