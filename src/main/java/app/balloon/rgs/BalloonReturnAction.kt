/*
 * Sends one balloon return through the interactor's returnBalloon call and turns the result into
 * an Observable, so BalloonReturnBatch can flatMap it.
 */
package app.balloon.rgs

import io.reactivex.Observable
import uz.ssd.egaz.entity.balloon.rgs.BalloonReturn
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor

class BalloonReturnAction(private val interactor: BalloonRGSInteractor)
    : (BalloonReturn) -> Observable<Long> {
    override fun invoke(br: BalloonReturn): Observable<Long> {
        return interactor.returnBalloon(br.id, br.code).toObservable()
    }
}
