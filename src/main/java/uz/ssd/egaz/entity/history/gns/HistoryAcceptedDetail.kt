/*
 * Combines one DetailAccepted row with its list of DetailBalloonAccepted items under the key
 * ballons.
 */
package uz.ssd.egaz.entity.history.gns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class HistoryAcceptedDetail(
    val row:DetailAccepted,
    val ballons:List<DetailBalloonAccepted>
)
