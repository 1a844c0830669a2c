/*
 * Carries one payment record from JSON, where only dt_pay and amount may be null.
 */
package uz.ssd.egaz.entity.subscriber

import com.squareup.moshi.JsonClass

/**
 * As a plain class rather than a data class, it compares by identity, not by field values.
 */
@JsonClass(generateAdapter = false)
class SubscriberDataPayment(
    val id: Int,
    val dt_pay: String?,
    val amount: String?,
    val created_at: String,
        val sys_bid: String,
        val payer_name: String,
        val payee_name: String,
        val st: String,
        val pay_type: String
)
