/*
 * Balloon data record: id, rgn and org are fixed after creation, while kod, sts, lr and id_numb
 * can change.
 */
package uz.ssd.egaz.entity.balloon

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Keep
data class LocalBalloons(
    val id: Long,
    val rgn: Int,
    val org: Int,
    var kod: String,
    var sts: Int,
    var lr: String? = null,
    var id_numb: Int? = 0,
)
