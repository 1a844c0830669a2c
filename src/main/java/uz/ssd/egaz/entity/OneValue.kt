/*
 * Payload holding a single id for Moshi; as a data class it compares by id.
 */
package uz.ssd.egaz.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class OneValue(val id: Int) {
}
