/*
 * Returns a list response's data. It throws the response's error on failure, and null data fails
 * at !!.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.server.BaseListResponse

object ListDataExtractor : (BaseListResponse<*>) -> List<*> {
	override fun invoke(response: BaseListResponse<*>): List<*> {
		if (response.isFailure)
			throw response.toError()
		return response.data!!
	}
}
