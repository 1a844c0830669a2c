package app.balloon.rgs

import uz.ssd.egaz.entity.balloon.gns.accept.ModelAccepting

/**
 * The accepted batches as the DAO reads them (each with its balloons).
 */
object BalloonAcceptedMapper : (List<ModelAccepting>) -> List<ModelAccepting> {
    override fun invoke(list: List<ModelAccepting>): List<ModelAccepting> = list
}
