/*
 * Takes the list of new balloons from a sync and starts one addNewBalloon subscription per item.
 * Each subscription reports success through ShowBalloonCreated and failure through
 * HandleNoticeError.
 */
package app.sync

import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo
import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class SyncBalloonsListAction(private val presenter: SynchronisationPresenter) : (List<NewBalloonInfo>?) -> Unit {

    override fun invoke(balloonIds: List<NewBalloonInfo>?) {
        // A null list and an empty list both end here with the flag-false message, so no request
        // is made.
        if (balloonIds.isNullOrEmpty()) {
            presenter.viewState.showMessageErrorSuccess("Нет новых баллонов", false)
        } else {
            balloonIds.forEach { balloonInfo ->
                val disposable = presenter.balloonRgsInteractor.addNewBalloon(balloonInfo)
                    .subscribe(
                        ShowBalloonCreated(presenter, balloonInfo)::invoke,
                        HandleNoticeError(presenter)::invoke
                    )
                // Each disposable goes to the presenter, so a list of three balloons adds three
                // subscriptions.
                presenter.addSubscription(disposable)
            }
        }
    }
}
