/*
 * Error payload for Moshi in which only code and status are non-null.
 */
package uz.ssd.egaz.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class SdkError(val name: String?, val message: String?, val code: String, val status: Int, val type: String?)
