/*
 * Holds one balloon record, where only the action date and price may be absent.
 */
package uz.ssd.egaz.entity.subscriber

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class SubscriberPublishedBalloon(
    val id: Int,
    val dt_action: String?,
    val price: String?,
    val created_at: String,
    val serial: String,
    val kod: String,
    val kg: String
)
