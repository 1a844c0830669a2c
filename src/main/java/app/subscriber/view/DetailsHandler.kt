/*
 * Forwards loaded subscriber details to the presenter's applyDetails, always passing false as its
 * second argument.
 */
package app.subscriber.view

import uz.ssd.egaz.entity.subscriber.SubscriberDetails
import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter

class DetailsHandler (private val presenter: SubscriberInfoPresenter) : (SubscriberDetails) -> Unit {

    override fun invoke(p1: SubscriberDetails) {
        presenter.applyDetails(p1, false)
    }
}
