/*
 * Adds an incoming count to the presenter's badge total, then refreshes the badges.
 */
package app.main.actions

import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.main.MainPresenter

class AddToTotalThirdAction(val presenter: MainPresenter) : Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(it: Long) {
        // For example, a badgeCount of 0 plus 4 gives 4.
        presenter.badgeCount = it + presenter.badgeCount
        MainPresenter.updateBadges(presenter)
    }
}
