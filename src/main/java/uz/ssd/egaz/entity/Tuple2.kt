package uz.ssd.egaz.entity

import com.squareup.moshi.JsonClass

/** A label (name) and its value (id), e.g. a profile info row or a language choice. */
@JsonClass(generateAdapter = false)
data class Tuple2(val name: String, val id: String?)
