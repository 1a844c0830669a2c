/*
 * Flat JSON record with a gns side and an rgs side, each with an inspector, plus quantity and
 * dates.
 */
package uz.ssd.egaz.entity.history.gns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class DetailAccepted(
    val id:Int,
    val gns_name:String,
    val gns_inspector:String,
    val qty:Int,
    val dt_action:String,
    val rgs_name:String,
    val rgs_inspector:String,
    val created_at:String
)
