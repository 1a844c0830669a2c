package app.balloon.rgs

import uz.ssd.egaz.entity.balloon.rgs.BalloonReturn
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor

class BalloonReturnAction(private val interactor: BalloonRGSInteractor)
    : (BalloonReturn) -> Any {
    override fun invoke(br: BalloonReturn): Any {
        // The id and code from the return request are the only fields sent.
        return interactor.returnBalloon(br.id, br.code).e()
    }
}
