/*
 * Item action for the request adapter: it opens the request dialog through the presenter's view
 * state.
 */
package uz.ssd.egaz.ui.gns.db

import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo

class ShowAcceptedOptionsAction(private val fragment : AllBalloonFragment) : (BalloonGInfo) -> Unit {
    override fun invoke(info: BalloonGInfo) {
        fragment.presenter.viewState.showRequestDialog(info)
    }

}
