/*
 * Reserve record parsed by Moshi. Volumes, powers and qty arrive as strings while the counts and
 * active are Int; toString returns name, and data-class equality covers every field.
 */
package uz.ssd.egaz.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class DictionaryReserve(
        val id: Int,
        val id_org: Int,
        val name: String,
        val vol_t: String,
        val vol_k: String,
        val dayly_power: String,
        val monthly_power: String,
        val ejd_qty: Int,
        val libra_qty: Int,
        val descr: String?,
        val qty: String,
        val active: Int,
        val created_at: String) {
    override fun toString(): String {
        return name
    }
}
