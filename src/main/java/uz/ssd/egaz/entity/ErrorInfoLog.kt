/*
 * Log entry whose app_version is 197 when a constructor call leaves it out.
 */
package uz.ssd.egaz.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class ErrorInfoLog(
        val time: Long,
        val email: String,
        val bundle: String,
        val app_version: Int = 197) {
}
