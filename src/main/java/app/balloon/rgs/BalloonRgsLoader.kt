package app.balloon.rgs

import uz.ssd.egaz.model.interactor.BalloonRGSInteractor

internal class BalloonRgsLoader(val interactor: BalloonRGSInteractor, val rgsId: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {

        // The input must be a Long, and it is passed together with rgsId.
        return interactor.returnBalloon(rgsId, p1 as Long).e()
    }
}
