/*
 * Organisation record parsed by Moshi whose toString returns only name; as a plain class it
 * compares by identity.
 */
package uz.ssd.egaz.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class DictionaryOrganisation(
        val id: Int,
        val name: String,
        val region: String,
        val district: String,
        val org_type: String,
        val tags: String) {

    override fun toString(): String {
        return name
    }
}
