/*
 * Holds a password change: an id, the new password twice, the old one and a hash.
 */
package uz.ssd.egaz.entity.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class ChangeUserPasswordRequest(
    val id: Int,
    val password: String,
    val password_confirmation: String,
    val old_password: String,
    val hash: String,
)
