/*
 * Returns its BalloonRequesting argument unchanged, for places where a mapper is required but no
 * change is wanted.
 */
package app.balloon.rgs

import uz.ssd.egaz.entity.balloon.gns.request.BalloonRequesting

object BalloonRequestIdentity : (BalloonRequesting) -> BalloonRequesting {
	override fun invoke(requesting: BalloonRequesting): BalloonRequesting = requesting
}
