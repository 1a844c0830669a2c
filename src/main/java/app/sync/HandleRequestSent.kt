package app.sync

import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.SendingResponse
import uz.ssd.egaz.entity.balloon.gns.request.ModelRequest
import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

/**
 * A requested batch reached the server: show the sent count, drop the batch and its balloons from
 * local storage, then load the dictionaries as an empty batch and a refused one do
 * (onDictionaryLoaded(null), see SendBalloonsBatch and HandleSyncStartError).
 */
class HandleRequestSent(
    private val presenter: SynchronisationPresenter,
    private val request: ModelRequest
) : (SendingResponse) -> Unit {
    override fun invoke(p1: SendingResponse) {
        presenter.viewState.showSuccess(true)
        presenter.viewState.showMessageErrorSuccess(
            presenter.resourceManager.getFormattedString(R.string.successfull_sent_gns, p1.balloonsQuantity), false
        )
        presenter.balloonGnsInteractor.balloonRequestDao.removeAt(request.product.id_request)
        request.balloon.forEach { presenter.balloonGnsInteractor.balloonInfo.remove(it.code) }
        presenter.onDictionaryLoaded(null)
    }
}
