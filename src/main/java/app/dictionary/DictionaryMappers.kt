/*
 * Turns the drivers, vehicles and mahallas dictionary answers into plain row lists; each mapper
 * object is a function value that passes its answer to the shared rows check.
 */
package app.dictionary

import uz.ssd.egaz.entity.DictionaryDriver
import uz.ssd.egaz.entity.dictionary.DictionaryMahallas
import uz.ssd.egaz.entity.dictionary.DictionaryVehicle
import uz.ssd.egaz.entity.server.BaseListResponse

/** The rows of a successful dictionary answer; a failure answer throws its error. */
private fun <T> rows(response: BaseListResponse<T>): List<T> {
    // The check comes first, so a failure answer ends with its error even if it also carries data.
    if (response.isFailure) throw response.toError()
    // Null data gives an empty list, so a success with no rows reaches callers as empty, not null.
    return response.data.orEmpty()
}

object DriversMapper : (BaseListResponse<DictionaryDriver>) -> List<DictionaryDriver> {
    override fun invoke(response: BaseListResponse<DictionaryDriver>) = rows(response)
}

object VehiclesMapper : (BaseListResponse<DictionaryVehicle>) -> List<DictionaryVehicle> {
    override fun invoke(response: BaseListResponse<DictionaryVehicle>) = rows(response)
}

object MahallasMapper : (BaseListResponse<DictionaryMahallas>) -> List<DictionaryMahallas> {
    override fun invoke(response: BaseListResponse<DictionaryMahallas>) = rows(response)
}
