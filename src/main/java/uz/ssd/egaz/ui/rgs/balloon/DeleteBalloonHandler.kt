/*
 * Asks for confirmation before a balloon is deleted. Invoked with a balloon, it shows a dialog
 * titled with the delete text; confirming runs DeleteBalloonAction for this fragment and balloon,
 * and declining does nothing.
 */
package uz.ssd.egaz.ui.rgs.balloon

import actions.DeleteBalloonAction
import app.ui.MessageDialog
import app.ui.NoOpAction
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.TupleBalloon

class DeleteBalloonHandler(private val fragment: RealisationBalloonFragment) : (TupleBalloon) -> Unit {
    override fun invoke(balloon: TupleBalloon) {
        MessageDialog().run {
            title = fragment.getString(R.string.delete)
            positiveTextRes = null
            positiveAction = DeleteBalloonAction(fragment, balloon)
            negativeTextRes = null
            negativeAction = NoOpAction()
            show(fragment.requireActivity())
        }
    }
}
