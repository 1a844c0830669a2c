package app.balloon.rgs

import uz.ssd.egaz.entity.profile.ChangeUserPasswordResponse

/** True when the password was changed; otherwise the server's first field error (or message) is thrown. */
object ChangePasswordResultMapper : (ChangeUserPasswordResponse) -> Boolean {
    override fun invoke(response: ChangeUserPasswordResponse): Boolean {
        if (response.code == 200) return true
        val errors = response.errors
        val first = listOfNotNull(errors?.old_password, errors?.password, errors?.password_confirmation).flatten().firstOrNull()
        throw RuntimeException(first ?: response.message)
    }
}
