/*
 * Holds a Long code and an Int id, and only code can be reassigned.
 */
package uz.ssd.egaz.entity.balloon.rgs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class BalloonReturn(
    var code:Long,
    val id:Int
)
