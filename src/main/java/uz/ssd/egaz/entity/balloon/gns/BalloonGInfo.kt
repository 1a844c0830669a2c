/*
 * One balloon's code, price and action date, with local_id and applied_kod_balloon defaulted so
 * JSON may omit them.
 */
package uz.ssd.egaz.entity.balloon.gns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class BalloonGInfo(
        var code: Long,
        val price: Int,
        val dtAction: String,
        var local_id: Int = 0,
        var applied_kod_balloon: String = ""
)
