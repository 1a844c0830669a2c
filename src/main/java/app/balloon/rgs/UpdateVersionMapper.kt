/*
 * Unwraps an update-version response; unlike the other mappers here, it checks isFailure2 rather
 * than isFailure before the cast.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.UpdateVersion
import uz.ssd.egaz.entity.server.BaseResponseData

object UpdateVersionMapper : (BaseResponseData<*>) -> UpdateVersion {
    override fun invoke(data: BaseResponseData<*>): UpdateVersion {
        if (data.isFailure2()) throw data.toError()
        return data.data!! as UpdateVersion
    }
}
