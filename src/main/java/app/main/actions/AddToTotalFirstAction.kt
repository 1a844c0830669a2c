/*
 * Adds an incoming count to the presenter's badge total, then refreshes the badges.
 */
package app.main.actions

import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.main.MainPresenter

class AddToTotalFirstAction(val presenter: MainPresenter) : Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(it: Long) {
        // For example, a badgeCount of 3 plus 5 gives 8.
        presenter.badgeCount = it + presenter.badgeCount
        MainPresenter.updateBadges(presenter)
    }
}
