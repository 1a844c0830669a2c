/*
 * Holds an account's name, psp, hgt, address and status, which Moshi reads without a generated
 * adapter; the hand-written writeToParcel and CREATOR pair lets it pass through Android Parcels.
 */
package uz.ssd.egaz.entity.auth

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class AbonInfo(
    val name: String,
    val psp: String,
    val hgt: String,
    val address: String,
    val status: String
) : Parcelable {
    /**
     * This is an exact, case-sensitive match, so any other status text counts as inactive.
     */
    fun isStatusActive(): Boolean {
        return status == "Active"
    }

    // Parcelable written out (the kotlin-parcelize compiler plugin is not part of this build)
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, or the fields come back
        // swapped.
        listOf(name, psp, hgt, address, status).forEach(dest::writeString)
    }

    companion object CREATOR : Parcelable.Creator<AbonInfo> {
        override fun createFromParcel(source: Parcel) =
            AbonInfo(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<AbonInfo>(size)
    }
}
