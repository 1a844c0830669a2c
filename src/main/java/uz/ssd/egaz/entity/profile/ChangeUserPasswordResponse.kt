/*
 * Holds a password-change reply: a message, a numeric code and optional per-field error lists.
 */
package uz.ssd.egaz.entity.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class ChangeUserPasswordResponse(
    val message: String,
    val errors: Errors?,
    val code: Int
) {
    /**
     * Each list, like Errors itself, may be null.
     */
    @JsonClass(generateAdapter = false)
    class Errors(
        val password: List<String>?,
        val password_confirmation: List<String>?,
        val old_password: List<String>?
    )
}
