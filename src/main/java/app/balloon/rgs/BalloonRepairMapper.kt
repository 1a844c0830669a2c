/*
 * Throws the response error on failure; otherwise builds a new repair result from the returned id
 * and the balloonNumber given at construction.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.balloon.BalloonRepairResponseNew
import uz.ssd.egaz.entity.server.BaseResponseData

class BalloonRepairMapper(private val balloonNumber: String)
    : (BaseResponseData<*>) -> BalloonRepairResponseNew {
    override fun invoke(data: BaseResponseData<*>): BalloonRepairResponseNew {
        if (data.isFailure) throw data.toError()
        return (data.data!! as BalloonRepairResponseNew).run {
            BalloonRepairResponseNew(id, balloonNumber)
        }
    }
}
