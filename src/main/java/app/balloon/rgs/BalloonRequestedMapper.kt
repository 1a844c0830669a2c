package app.balloon.rgs

import uz.ssd.egaz.entity.balloon.gns.request.ModelRequest

/**
 * The requested batches as the DAO reads them (each with its balloons).
 */
object BalloonRequestedMapper : (List<ModelRequest>) -> List<ModelRequest> {
    override fun invoke(list: List<ModelRequest>): List<ModelRequest> = list
}
