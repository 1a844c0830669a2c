/*
 * First adds the incoming count to the badge total and refreshes the badges. It then subscribes to
 * balloonDao.loadCount() with steps that show and hide progress, passing AddToTotalFirstAction and
 * IgnoreErrorFirstAction as the two handlers.
 */
package app.main.actions

import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.presentation.main.MainPresenter

class LoadDictionariesAction(val presenter: MainPresenter) : Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(it: Long) {
        presenter.badgeCount = it + presenter.badgeCount
        MainPresenter.updateBadges(presenter)

        val countSource = presenter.balloonDao.loadCount()
        val showLoading = ShowLoadingSecondAction(presenter)
        val subscribed = db.c_2(countSource) { showLoading(it) }
        // Switches progress off through the view state.
        val single = db.b_2(subscribed) { presenter.viewState.showProgress(false) }
        val addToTotal = AddToTotalFirstAction(presenter)
        val ignoreError = IgnoreErrorFirstAction
        val observer = ab.d_2({ addToTotal(it) }, { ignoreError(it) })
        single.a(observer)
        // The observer goes to addSubscription only after single.a(observer) has been called.
        presenter.addSubscription(observer)
    }
}
