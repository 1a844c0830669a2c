/*
 * District record parsed by Moshi; the two private name fields are read through explicit getters,
 * while name pairs name_uz and name_en.
 */
package uz.ssd.egaz.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class DictionaryDistrict(
        val id: Int,
        private val name_ru: String?,
        private val name_uz: String?,
        val name_en: String?,
        val location_lat: String?,
        val location_lon: String?
) {
    /**
     * Builds a new Tuple2 on each read, and a null name becomes an empty string.
     */
    val name: Tuple2
        get() = Tuple2(name_uz.orEmpty(), name_en.orEmpty())

    fun getName_ru(): String? {
        return name_ru
    }

    fun getName_uz(): String? {
        return name_uz
    }
}
