/*
 * Finishes a successful sale. It shows "Success" through showError and removes every listed
 * balloon from the local database, the presenter's list and the view. It then posts to the code
 * scanner controller and navigates to SubscriberScreen.
 */
package fh

import analytics.SubscriberScreen
import bytes.StreamByteString
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import uz.ssd.egaz.entity.TupleBalloon
import uz.ssd.egaz.presentation.rgs.rgs_sale.SaleBalloonsPresenter

class SaleBalloonsSuccess(
    private val presenter: SaleBalloonsPresenter
) : Function1<String?, Unit>, Lambda<Unit>(1) {

    override fun invoke(
        p1: String?,
    ) {
        presenter.showError("Success")
        // iterate over a copy, entries are removed from the list inside the loop
        for (ite in ArrayList(presenter.balloons as ArrayList<TupleBalloon>)) {
            presenter.balloonInteractor.localDb.deleteByKod(ite.kod.toString())
            val id = presenter.prefs.idNumberRequest
            // The request number id is read and its history deleted once per balloon, so n
            // balloons delete the same history n times.
            presenter.balloonInteractor.deleteHistoryByRequestNumberId(id)
            presenter.balloons.remove(ite)
            // The view is refreshed after each removal and ends with an empty list.
            presenter.viewState.showBalloons(presenter.balloons)

        }
        presenter.codeScannerController.post(22, "")
        presenter.router.submit(StreamByteString(SubscriberScreen))
    }

}
