/*
 * Wraps the interactor's returnBalloon call so that, given a Long, it emits the result for the
 * fixed rgsId as an Observable.
 */
package app.balloon.rgs

import io.reactivex.Observable
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor

internal class BalloonRgsLoader(val interactor: BalloonRGSInteractor, val rgsId: Int) : Function1<Long, Observable<Long>> {
    override fun invoke(p1: Long): Observable<Long> {

        return interactor.returnBalloon(rgsId, p1).toObservable()
    }
}
