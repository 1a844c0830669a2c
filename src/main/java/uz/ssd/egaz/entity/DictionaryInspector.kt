/*
 * Inspector record parsed by Moshi, with ids, dates and status all kept as strings. As a plain
 * class it compares by identity, and toString returns just name.
 */
package uz.ssd.egaz.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class DictionaryInspector(
        val id: String,
        val name: String,
        val email: String,
        val psp: String?,
        val mobile: String,
        val status: String,
        val dtbirth: String,
        val lastlogin: String?,
        val sex: Int?,
        val kod: String,
        val created_at: String,
        val region: String,
        val district: String,
        val org: String,
        val id_org: String) {

    override fun toString(): String {
        return name
    }
}
