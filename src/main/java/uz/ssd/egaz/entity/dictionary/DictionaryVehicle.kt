/*
 * Vehicle dictionary entry decoded from JSON, where several text and audit fields may be null.
 */
package uz.ssd.egaz.entity.dictionary

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class DictionaryVehicle(
    val id:Long,
    val name:String,
    val number:String,
    val descs:String?,
    val entry_by:Int?,
    val active:String,
    val man_year:Int,
    val created_at:String?,
    val weight:String?,
    val id_org:Int,
    val str_org:String?
){
    /**
     * Joins name and number with a colon, so name Truck and number 01A give "Truck: 01A".
     */
    override fun toString(): String {
        return "$name: $number"
    }
}
