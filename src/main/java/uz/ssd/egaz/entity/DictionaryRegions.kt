/*
 * Region record parsed by Moshi; code is required, and all three name fields are nullable.
 */
package uz.ssd.egaz.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class DictionaryRegions(
        val id: Int,
        val code: String,
        val name_ru: String?,
        val name_uz: String?,
        val name_en: String?) {
}
