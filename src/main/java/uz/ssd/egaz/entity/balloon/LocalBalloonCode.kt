/*
 * Wraps a single numeric balloon code; @Keep preserves it through code shrinking.
 */
package uz.ssd.egaz.entity.balloon

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Keep
data class LocalBalloonCode(
    val kod: Long
)
