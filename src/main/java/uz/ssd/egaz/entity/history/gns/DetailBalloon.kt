/*
 * Per-item JSON record where kg is a Long, price is a string, and only dt_repaired is nullable.
 */
package uz.ssd.egaz.entity.history.gns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class DetailBalloon(
    val id:Int,
    val region:String,
    val org:String,
    val kod:String,
    val serial:String,
    val kg:Long,
    val price:String,
    val dt_expired:String,
    val dt_repaired:String?,
    val created_at:String
)
