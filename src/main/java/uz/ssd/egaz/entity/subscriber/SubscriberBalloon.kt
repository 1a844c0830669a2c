/*
 * Carries one balloon record as Moshi reads it from JSON.
 */
package uz.ssd.egaz.entity.subscriber

import com.squareup.moshi.JsonClass

/**
 * No adapter is generated, and the JSON must give non-null id, hgt_qty and active.
 */
@JsonClass(generateAdapter = false)
data class SubscriberBalloon(
        val id: Int,
        val dt_contract: String?,
        val kod: String?,
        val numb_contract: String?,
        val own_qty: Int?,
        val hgt_qty: Int,
        val active: Int
)
