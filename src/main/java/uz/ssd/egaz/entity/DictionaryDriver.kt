/*
 * Driver record parsed by Moshi; as a data class it compares by every field, while toString
 * returns only name.
 */
package uz.ssd.egaz.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class DictionaryDriver(val id: String, val name: String, val id_org: Int, val active: String, val entry_by: Int?, val created_at: String, val str_org: String?) {
    override fun toString(): String {
        return name
    }
}
