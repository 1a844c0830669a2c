/*
 * Turns a TupleBalloon into an Observable of realizeBalloonDetailed for the fixed rgsId. The
 * tuple's kod goes between firstText and secondText, so argument order matters.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.TupleBalloon
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor

internal class BalloonRgsSender(
    val interactor: BalloonRGSInteractor,
    val rgsId: Int,
    val firstText: String,
    val secondText: String,
    val thirdText: String,
    val fourthText: String
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // Any input that is not a TupleBalloon fails here with a ClassCastException.
        val response: TupleBalloon = p1 as TupleBalloon
        return interactor.realizeBalloonDetailed(
            rgsId, firstText, response.kod, secondText, thirdText, fourthText
        ).toObservable()
    }
}
