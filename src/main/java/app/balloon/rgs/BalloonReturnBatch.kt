/*
 * Runs each balloon in the list through BalloonReturnAction and merges the Long results into one
 * Observable; work runs on the io scheduler and results arrive on the ui scheduler.
 */
package app.balloon.rgs

import app.repair.history.CallbackAdapter
import io.reactivex.Observable
import io.reactivex.functions.Function
import uz.ssd.egaz.entity.balloon.rgs.BalloonReturn
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor

class BalloonReturnBatch(private val interactor: BalloonRGSInteractor)
    : (List<BalloonReturn>) -> Observable<Long> {
    override fun invoke(list: List<BalloonReturn>): Observable<Long> {
        return Observable.fromIterable(list)
                .flatMap(CallbackAdapter(BalloonReturnAction(interactor), 4) as Function<BalloonReturn, Observable<Long>>)
                .subscribeOn(interactor.schedulers.io())
                .observeOn(interactor.schedulers.ui())
    }
}
