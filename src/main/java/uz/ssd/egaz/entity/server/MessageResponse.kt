/*
 * Holds one text in three languages, where ru and uz default to en.
 */
package uz.ssd.egaz.entity.server

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class MessageResponse(
    val en: String? = null,
    val ru: String? = en,
    val uz: String? = en
)
