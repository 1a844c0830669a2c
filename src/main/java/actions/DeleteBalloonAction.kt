package actions

import app.ui.ActionCallback
import uz.ssd.egaz.entity.TupleBalloon
import uz.ssd.egaz.ui.rgs.balloon.RealisationBalloonFragment

/** The sale screen's "delete" confirmation: the balloon leaves the list to sell. */
class DeleteBalloonAction(private val fragment: RealisationBalloonFragment, private val balloon: TupleBalloon) : ActionCallback {
    override fun apply() = fragment.presenter.run {
        balloons.remove(balloon)
        viewState.showBalloons(balloons)
    }
}
