package app.balloon.rgs

import app.repair.history.CallbackAdapter
import rx.d_2
import uz.ssd.egaz.entity.balloon.rgs.BalloonReturn
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor

class BalloonReturnBatch(private val interactor: BalloonRGSInteractor)
    : (List<BalloonReturn>) -> Any {
    override fun invoke(list: List<BalloonReturn>): Any {
        // Returns the chain without subscribing; BalloonReturnAction handles each item, using the
        // interactor's io and ui schedulers.
        return d_2.f(list)
                .e(CallbackAdapter(BalloonReturnAction(interactor), 4))
                .k(interactor.schedulers.io())
                .g(interactor.schedulers.ui())
    }
}
