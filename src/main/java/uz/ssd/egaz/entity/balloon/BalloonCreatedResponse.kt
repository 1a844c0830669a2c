/*
 * Holds the accepted quantity and acceptance id returned after creating balloons.
 */
package uz.ssd.egaz.entity.balloon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class BalloonCreatedResponse(val accepted_qty: Int, val id_acception: Int)
