/*
 * Holds one payment: an id, a pay date and amount as strings, and an optional operator.
 */
package uz.ssd.egaz.entity.subscriber

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class LastPaid(
        val id: Int,
        val dt_pay: String,
        val amount: String,
        val operator: String? ,
)
