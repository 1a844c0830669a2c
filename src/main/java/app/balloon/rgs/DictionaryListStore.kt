/*
 * Passes the data of a checked list response to dicRegions.mapRegions. Unlike DictionaryListSaver
 * it clears nothing first, and null data throws.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.server.BaseListResponse
import uz.ssd.egaz.model.interactor.DictionaryInteractor

class DictionaryListStore(
	private val interactor: DictionaryInteractor
) : (BaseListResponse<*>) -> Unit {
	override fun invoke(response: BaseListResponse<*>) {
		if (response.isFailure) throw response.toError()
		interactor.dicRegions.mapRegions(response.data!!)
	}
}
