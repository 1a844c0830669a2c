/*
 * Declares an empty Moshi-annotated class with no fields or members.
 */
package uz.ssd.egaz.entity.repair

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class SampleResponse
