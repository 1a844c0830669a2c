/*
 * List row with the same header fields as DetailInfo except the driver, vehicle and raygas ids,
 * and with dt_acception in place of accepted_at; accepted_by and dt_acception may be null.
 */
package uz.ssd.egaz.entity.history.gns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class HistoryLoadList(
    val id:Int,
    val numb:Int,
    val dt_creation:String,
    val created_at:String,
    val amount:String,
    val accepted_qty:Int,
    val passed_qty:Int,
    val returned_qty:Int,
    val region_gns:String,
    val district_gns:String,
    val gns_name:String,
    val insp_gns:String,
    val region_rgs:String,
    val district_rgs:String,
    val rgs_name:String,
    val insp_rgs:String,
    val accepted_by:String?,
    val dt_acception:String?
) {
    fun status() {

    }
}
