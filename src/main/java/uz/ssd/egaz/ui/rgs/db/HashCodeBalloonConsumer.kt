/*
 * Forwards a tapped HashCodeBalloon to the presenter's view state, which opens that balloon's
 * options dialog.
 */
package uz.ssd.egaz.ui.rgs.db

import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon

class HashCodeBalloonConsumer(
    private val fragment: ListBalloonFragment
) : (HashCodeBalloon) -> Unit {
    override fun invoke(p1: HashCodeBalloon) {
        fragment.presenter.viewState.showHashCode(p1)
    }

}
