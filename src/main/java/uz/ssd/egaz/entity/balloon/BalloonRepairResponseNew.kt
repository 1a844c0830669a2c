/*
 * Carries a repaired balloon's id and its repair date string.
 */
package uz.ssd.egaz.entity.balloon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class BalloonRepairResponseNew(val id: Int, val dt_repaired: String)
