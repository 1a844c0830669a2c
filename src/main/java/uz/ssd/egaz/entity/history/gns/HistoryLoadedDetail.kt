/*
 * Full loaded-history response holding one DetailInfo row and its balloon list, plus mahallas,
 * vehicle and driver, each of which may be null.
 */
package uz.ssd.egaz.entity.history.gns

import com.squareup.moshi.JsonClass
import uz.ssd.egaz.entity.DictionaryDriver
import uz.ssd.egaz.entity.dictionary.DictionaryVehicle
import uz.ssd.egaz.entity.dictionary.MahallaResult

@JsonClass(generateAdapter = false)
class HistoryLoadedDetail(
    val row:DetailInfo,
    val ballons:List<DetailBalloon>,
    val mahallas:List<MahallaResult>?,
    val vehicle:DictionaryVehicle?,
    val driver:DictionaryDriver?
)
