package app.balloon.rgs

import uz.ssd.egaz.entity.server.BaseListResponse

/**
 * Like ListDataExtractor, except a failed response gives an empty list instead of throwing.
 */
object ListOrEmptyMapper : (BaseListResponse<*>) -> List<*> {
	override fun invoke(response: BaseListResponse<*>): List<*> {
		return if (response.isFailure)
			emptyList<Any?>()
		else
			response.data!!
	}
}
