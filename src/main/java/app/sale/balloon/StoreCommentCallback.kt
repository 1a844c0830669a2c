/*
 * Stores the message it receives in presenter.errorMessage without showing anything on the view.
 */
package app.sale.balloon

import uz.ssd.egaz.presentation.gns.sale.SaleBalloonPresenter

    class StoreCommentCallback(private val presenter: SaleBalloonPresenter) : (String) -> Unit {
        override fun invoke(message: String) {
            presenter.errorMessage = message
        }
    }
