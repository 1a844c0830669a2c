/*
 * Carries a version number with apk_path and updated_at strings; Moshi code generation is off.
 */
package uz.ssd.egaz.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class UpdateVersion constructor(
    val version:Int,
    val apk_path:String,
    val updated_at:String
) {

}
