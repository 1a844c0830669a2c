/*
 * Id and name entry whose nullable isSelected flag defaults to false.
 */
package uz.ssd.egaz.entity.dictionary

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class DictionaryMahallas(
    val id:Long,
    val name:String,
    var isSelected:Boolean ?= false
)
