/*
 * Header record used as HistoryLoadedDetail's row, with accepted, passed and returned counts, gns
 * and rgs places and inspectors, and nullable driver, vehicle, raygas and acceptance fields.
 */
package uz.ssd.egaz.entity.history.gns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class DetailInfo(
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
    val id_driver:String?,
    val id_vehicle:String?,
    val id_raygas:String?,
    val accepted_by:String?,
    val accepted_at:String?,
    val insp_rgs:String
)
