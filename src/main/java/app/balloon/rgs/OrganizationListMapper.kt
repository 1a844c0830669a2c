package app.balloon.rgs

import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.entity.server.BaseListResponse
import uz.ssd.egaz.model.interactor.DictionaryInteractor

/**
 * The organisations of a successful answer; a failure answer throws its error.
 */
object OrganizationListMapper : (DictionaryInteractor, BaseListResponse<DictionaryOrganisation>) -> List<DictionaryOrganisation> {
    override fun invoke(interactor: DictionaryInteractor, response: BaseListResponse<DictionaryOrganisation>): List<DictionaryOrganisation> {
        if (response.isFailure) throw response.toError()
        return response.data.orEmpty()
    }
}
