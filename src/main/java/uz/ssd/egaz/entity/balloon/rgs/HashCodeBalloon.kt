/*
 * Bundles a code, abbottKod and request id with optional location strings.
 */
package uz.ssd.egaz.entity.balloon.rgs

class HashCodeBalloon(
    val code:Long,
    val abbottKod:String,
    val idRequest:Int,
    val location_lon:String="",
    val location_lat:String=""
)
