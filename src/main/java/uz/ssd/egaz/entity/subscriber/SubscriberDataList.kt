/*
 * Carries one subscriber's profile, address, contract and verification details as Moshi reads them
 * from JSON. Nearly every field is nullable. Only id, kod and created_at are non-null, so the JSON
 * must supply values for these three.
 */
package uz.ssd.egaz.entity.subscriber

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class SubscriberDataList(
        val id: Int,
        val name: String?,
        val email: String?,
        val psp: String?,
        val mobile: String?,
        val status: String?,
        @Json(name = "dtbirth") val dateBirth: String?,
        @Json(name = "lastlogin") val lastLogin: String?,
        val sex: String?,
        @Json(name = "is_yurid") val is_yurid: Int?,
        @Json(name = "mahalla") val mahala: String?,
        val address: String?,
        val qty_family: Int?,
        val qty_lives: Int?,
        @Json(name = "pinfl") val pinfl: String?,
        val home_type: String?,
        val kadastr: String?,
        val kod: String,
        val created_at: String,
        val region: String?,
        val district: String?,
        val contract_number: String?,
        val contract_date: String?,
        val contract_terminated: String?,
        val id_type_home: String?,
        val contract_description: String?,
        val rgs_name: String?,
        val deposit: String?,
        val insp: String?,
        val mobile_verified: Boolean?,
        val avai_qty: Int?

)
