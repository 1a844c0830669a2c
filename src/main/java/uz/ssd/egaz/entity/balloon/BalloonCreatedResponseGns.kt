/*
 * Holds the request amount, request id and balloon count returned after a creation request.
 */
package uz.ssd.egaz.entity.balloon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class BalloonCreatedResponseGns(val request_amount: Int, val id_request: Int, val ballons_qty: Int)
