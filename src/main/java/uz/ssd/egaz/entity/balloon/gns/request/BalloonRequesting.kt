/*
 * Request header; idVehicle and idDriver may be null, and date, idRezerv and both ids can be
 * reassigned.
 */
package uz.ssd.egaz.entity.balloon.gns.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class BalloonRequesting(
        val id_request: Int,
        val id_rgs: String,
        var date: String,
        var idRezerv: Int,
        var idVehicle: Long?,
        var idDriver: String?
)
