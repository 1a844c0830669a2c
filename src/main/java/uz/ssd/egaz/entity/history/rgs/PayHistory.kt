/*
 * Moshi model of one payment record; amount stays a string, not a number.
 */
package uz.ssd.egaz.entity.history.rgs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class PayHistory(
    val id: Int,
    val dt_pay: String,
    val amount: String,
    val supplier: String,
    val sys_bid: String
)
