/*
 * Moshi model of one repair-history row; each property name must match its JSON key, and all dates
 * and status stay raw strings.
 */
package uz.ssd.egaz.entity.history.repair

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class HistoryRepairList(
    val id: Int,
    val org_region: String,
    val org_district: String,
    val org_name: String,
    val dt_expired: String,
    val dt_repaired: String,
    val status: String,
    val org_insp: String,
    val created_at: String
) {
}
