package app.balloon.view

import bytes.StreamByteString
import uz.ssd.egaz.entity.balloon.BalloonRepairResponseNew
import uz.ssd.egaz.presentation.repair.SaleBalloonsRepairPresenter

class OnRepairResponseAction(
    private val presenter: SaleBalloonsRepairPresenter
) : (BalloonRepairResponseNew) -> Unit {
    override fun invoke(result: BalloonRepairResponseNew) {
        // Remove through the iterator so the loop can go on after a removal
        val iterator = presenter.balloons.iterator()
        while (iterator.hasNext()) {
            if (result.dt_repaired == iterator.next().ballodKod) {
                iterator.remove()
                (presenter.viewState as SaleBalloonsRepairView).updateRepairs(presenter.balloons)
            }
        }
        // Loading stops and the router moves on only after the list is pruned.
        presenter.viewState.showLoading(false)
        if (presenter.balloons.isEmpty()) presenter.router.submit(StreamByteString(null)) // back to the flow's first screen
    }
}
