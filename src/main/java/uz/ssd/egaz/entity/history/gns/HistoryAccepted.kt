/*
 * List row whose field names and types match DetailAccepted one for one, so both decode the same
 * JSON keys.
 */
package uz.ssd.egaz.entity.history.gns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class HistoryAccepted(
    val id:Int,
    val gns_name:String,
    val gns_inspector:String,
    val qty:Int,
    val dt_action:String,
    val rgs_name:String,
    val rgs_inspector:String,
    val created_at:String
)
