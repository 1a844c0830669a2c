/*
 * Success callback for one accepted batch. It flags success and shows the sent-count message
 * formatted from balloonsQuantity. It then removes the batch record by applied_kod and each of the
 * batch's balloons by code. Each instance is bound to a single ModelAccepting, so each upload
 * cleans up only its own data.
 */
package app.sync

import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.SendingResponse
import uz.ssd.egaz.entity.balloon.gns.accept.ModelAccepting
import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

class HandleSendingSuccess(
    private val presenter: SynchronisationPresenter,
    private val accepting: ModelAccepting
) : (SendingResponse) -> Unit {
    override fun invoke(p1: SendingResponse) {
        presenter.viewState.showSuccess(true)
        presenter.viewState.showMessageErrorSuccess(
            presenter.resourceManager
                .getFormattedString(R.string.successfull_sent_gns, p1.balloonsQuantity), false
        )

        // The accepted batch has been sent, so drop it and its balloons from local storage
        presenter.balloonGnsInteractor.balloonAcceptDao.remove(accepting.info.applied_kod)
        // A null balloon list skips the per-balloon removal; the batch record above is still
        // removed.
        accepting.balloon?.forEach { presenter.balloonGnsInteractor.balloonInfo.remove(it.code) }
    }
}
