package uz.ssd.egaz.entity.auth

import android.os.Parcelable

import com.squareup.moshi.JsonClass

@kotlinx.parcelize.Parcelize
@JsonClass(generateAdapter = false)
class AbonInfo(
    val name: String,
    val psp: String,
    val hgt: String,
    val address: String,
    val status: String
) : Parcelable {
    /**
     * Exact, case-sensitive match: "active" or any other value counts as inactive.
     */
    fun isStatusActive(): Boolean {
        return status == "Active"
    }
}
