/*
 * Holds a user's account fields; @Keep guards it from shrinking and Moshi code generation is off.
 */
package uz.ssd.egaz.entity.app.session

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Keep
data class UserAccount(
    val id: Int,
    val email:String,
    val kod:String,
    val lastlogin:String,
    val name:String,
    val id_region:Int,
    val id_district:Int,
    val id_org:Int,
    val org_name:String,
    val privileges_id: Int,
    val privileges_name:String,
    val status: String,
    val  idOrg:Int=id_org,
    val mobile: String? = null
)
