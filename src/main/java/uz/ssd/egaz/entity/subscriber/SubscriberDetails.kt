/*
 * Holds one subscriber's profile, contract and balance fields, and decides whether that subscriber
 * may buy. A purchase needs a deposit that parses as a decimal and reaches 32000.00, and a status
 * equal to "Active" in any letter case.
 */
package uz.ssd.egaz.entity.subscriber

import java.math.BigDecimal

class SubscriberDetails(
    val fullName: String,
    val email: String,
    val phoneNumber: String,
    val status: String,
    val neighborhood: String,
    val address: String,
    val passport: String,
    val lastLogin: String,
    val mahala: String,
    val contract_number: String,
    val contract_date: String,
    val contract_description: String,
    val deposit: String,
    val subscriberCode: String,
    val insp: String,
    val qtyLives: Int,
    val last_real: String,
    val last_paid: String,
    val avai_qty: Int,
    val mobileVerified: Boolean?,
    val relations: List<Relations>?
) {

    fun abonIsBlocked(): Boolean {
        return !status.equals("Active", ignoreCase = true)

    }
    fun hasEnoughMoneyToBuy(): Boolean {
        // A deposit that is empty or not a number parses to null, which counts as not enough
        // money.
        val DEPOSIT = deposit.toBigDecimalOrNull()
        val MAX_BALLOON_COST = BigDecimal("32000.00")
        return DEPOSIT != null && DEPOSIT >= MAX_BALLOON_COST
    }

    /**
     * True when either check fails: status "active" with deposit "31999.99" is blocked for money
     * alone.
     */
    fun isAbonBlocked(): Boolean {
        return notEnoughMoney() || abonIsBlocked()

    }
    /**
     * Exact negation of hasEnoughMoneyToBuy, including the null-deposit case.
     */
    fun notEnoughMoney(): Boolean {
        val DEPOSIT = deposit.toBigDecimalOrNull()
        val MAX_BALLOON_COST = BigDecimal("32000.00")
        return DEPOSIT == null || DEPOSIT < MAX_BALLOON_COST
    }

}
