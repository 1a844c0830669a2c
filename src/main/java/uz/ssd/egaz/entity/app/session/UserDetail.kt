/*
 * Holds a user's profile fields as plain values; @Keep guards it from shrinking and Moshi code
 * generation is off.
 */
package uz.ssd.egaz.entity.app.session

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Keep
data class UserDetail(
    val id: Int,
    val name:String,
    val email:String,
    val psp:String?,
    val mobile:String,
    val status:String,
    val dtbirth:String,
    val lastlogin:String,
    val sex:Int,
    val kod:String,
    val created_at:String,
    val region:String,
    val district:String,
    val org:String
)
