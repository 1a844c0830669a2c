/*
 * Item action for the accepted adapter: it opens the accept dialog through the presenter's view
 * state.
 */
package uz.ssd.egaz.ui.gns.db

import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo

class ShowRequestOptionsAction(private val fragment : AllBalloonFragment) : (BalloonGInfo) -> Unit {
    override fun invoke(info: BalloonGInfo) {
        fragment.presenter.viewState.showAcceptDialog(info)
    }
}
