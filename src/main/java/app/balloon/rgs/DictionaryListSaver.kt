/*
 * Replaces the interactor's dictionary with the data from a list response, after first checking
 * that the response did not fail.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.server.BaseListResponse
import uz.ssd.egaz.model.interactor.DictionaryInteractor

class DictionaryListSaver(
	private val interactor: DictionaryInteractor
) : (BaseListResponse<*>) -> Unit {
	override fun invoke(response: BaseListResponse<*>) {
		if (response.isFailure) throw response.toError()
		// Clearing first means filterRegions starts from an empty dictionary. If data is null, the
		// !! below throws after this clear has already run.
		interactor.dictionary.clear()
		interactor.dictionary.filterRegions(response.data!!)
	}
}
