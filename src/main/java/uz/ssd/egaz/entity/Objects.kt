/*
 * Wraps a list of ErrorInfoLog entries under the JSON key "object" through @Json.
 */
package uz.ssd.egaz.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Objects(@Json(name = "object") val listObject: List<ErrorInfoLog>)
