/*
 * Pairs a string id with a mahalla name, and toString shows only the name.
 */
package uz.ssd.egaz.entity.dictionary

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class MahallaResult(
    val id:String,
    val mahalla:String
){
    override fun toString(): String {
        return mahalla
    }
}
