/*
 * Lists one Moxy presenter field for SubscriberCheckFragment. providePresenter delegates to the
 * fragment, and bind casts the instance to SubscriberInfoPresenter, the same class the info
 * screen's binder uses, and stores it in target.presenter.
 */
package uz.ssd.egaz.ui.rgs.subscriber

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter

/** Moxy binder of SubscriberCheckFragment.presenter, made by its @ProvidePresenter function. */
open class `SubscriberCheckFragment$$PresentersBinder` : PresenterBinder<SubscriberCheckFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SubscriberCheckFragment>> =
        listOf(object : PresenterField<SubscriberCheckFragment>("presenter", null, SubscriberInfoPresenter::class.java) {
            // Throws ClassCastException if the provided presenter is of another class.
            override fun bind(target: SubscriberCheckFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as SubscriberInfoPresenter }
            override fun providePresenter(target: SubscriberCheckFragment): MvpPresenter<*> = target.providePresenter()
        })
}
