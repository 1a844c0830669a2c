/*
 * Lists one Moxy presenter field for SubscriberFragment. providePresenter delegates to the
 * fragment's own method, and bind casts the instance to SubscriberScanPresenter and stores it in
 * target.presenter.
 */
package uz.ssd.egaz.ui.rgs.subscriber

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.subscriber.SubscriberScanPresenter

/** Moxy binder of SubscriberFragment.presenter, made by its @ProvidePresenter function. */
open class `SubscriberFragment$$PresentersBinder` : PresenterBinder<SubscriberFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SubscriberFragment>> =
        listOf(object : PresenterField<SubscriberFragment>("presenter", null, SubscriberScanPresenter::class.java) {
            // The cast must match the class named in the field, or binding throws.
            override fun bind(target: SubscriberFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as SubscriberScanPresenter }
            override fun providePresenter(target: SubscriberFragment): MvpPresenter<*> = target.providePresenter()
        })
}
