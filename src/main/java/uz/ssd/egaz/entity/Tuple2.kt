package uz.ssd.egaz.entity

import com.squareup.moshi.JsonClass

/**
 * A label and its value, e.g. ("Status: ", "2").
 */
@JsonClass(generateAdapter = false)
data class Tuple2(val name: String, val id: String)
