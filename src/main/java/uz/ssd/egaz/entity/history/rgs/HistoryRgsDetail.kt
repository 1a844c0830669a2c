/*
 * Moshi model that nests a Detail row with its realized and returned ballon lists, mahallas,
 * vehicle and driver; every field except row is nullable.
 */
package uz.ssd.egaz.entity.history.rgs

import com.squareup.moshi.JsonClass
import uz.ssd.egaz.entity.DictionaryDriver
import uz.ssd.egaz.entity.dictionary.DictionaryVehicle
import uz.ssd.egaz.entity.dictionary.MahallaResult

@JsonClass(generateAdapter = false)
class HistoryRgsDetail(
    val row: Detail,
    val ballons_realized: List<BallonsRealized>?,
    val ballons_returned: List<BallonsReturned>?,
    val mahallas: List<MahallaResult>?,
    val vehicle: DictionaryVehicle?,
    val driver: DictionaryDriver?
)
