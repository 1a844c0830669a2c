/*
 * Read-only subscriber record in which every field except id is nullable, and @Keep preserves its
 * names for Moshi's reflective parsing.
 */
package uz.ssd.egaz.entity.balloon

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Keep
data class SubscribersFromLocal(
    val id: Long,
    val name: String?,
    val kod: String?,
    val mobile: String?,
    val id_org: Int?,
    val status: String?,
    val deposit: String?,
    val insp: String?,
    val rdt: String?,
    val rgs_name: String?,
    val avai_qty: Int?
)
