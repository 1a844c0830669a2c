/*
 * Describes a new balloon for JSON; dates are plain strings and only description may be null.
 */
package uz.ssd.egaz.entity.balloon.rgs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class NewBalloonInfo(
    val serial:String,
    val country:String,
    val kg:Int,
    val dt_expired:String,
    val dt_manufacture:String,
    val physical:Long,
    val description:String?
)
