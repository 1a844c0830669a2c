/*
 * Immutable pair of kod and timeHour, parsed by Moshi through reflection because generateAdapter
 * is false.
 */
package uz.ssd.egaz.entity.balloon

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Keep
data class SubscriberTemp(
    val kod: Long,
    val timeHour: Long
)
