/*
 * Forwards a tapped NewBalloonInfo to the presenter's view state, which opens its options dialog
 * in ListBalloonFragment.
 */
package uz.ssd.egaz.ui.rgs.db

import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo

class NewBalloonInfoConsumer(
    private val fragment: ListBalloonFragment
) : (NewBalloonInfo) -> Unit {
    override fun invoke(p1: NewBalloonInfo) {
        fragment.presenter.viewState.showNewBalloon(p1)
    }
}
