/*
 * Accepted item record in which only dt_repaired is nullable and kg is an Int.
 */
package uz.ssd.egaz.entity.history.gns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class DetailBalloonAccepted(
    val id:Int,
    val rgs:String,
    val serial:String,
    val kod:String,
    val kg:Int,
    val dt_repaired:String?,
    val dt_expired:String
)
