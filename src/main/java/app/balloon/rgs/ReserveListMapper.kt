package app.balloon.rgs

import uz.ssd.egaz.entity.DictionaryReserve
import uz.ssd.egaz.entity.server.BaseListResponse
import uz.ssd.egaz.model.interactor.DictionaryInteractor

/**
 * Stores the reserves of a successful answer in dictionary_rezevr and returns them.
 */
object ReserveListMapper : (DictionaryInteractor, BaseListResponse<DictionaryReserve>) -> List<DictionaryReserve> {
    override fun invoke(interactor: DictionaryInteractor, response: BaseListResponse<DictionaryReserve>): List<DictionaryReserve> =
        DictionaryReserveSaver(interactor)(response)
}
