/*
 * Lists one Moxy presenter field for SubscriberInfoFragment. providePresenter delegates to the
 * fragment, and bind casts the result to SubscriberInfoPresenter and stores it in
 * target.presenter.
 */
package uz.ssd.egaz.ui.rgs.subscriber

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter

/** Moxy binder of SubscriberInfoFragment.presenter, made by its @ProvidePresenter function. */
open class `SubscriberInfoFragment$$PresentersBinder` : PresenterBinder<SubscriberInfoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SubscriberInfoFragment>> =
        listOf(object : PresenterField<SubscriberInfoFragment>("presenter", null, SubscriberInfoPresenter::class.java) {
            // Throws ClassCastException if the fragment provides any other presenter class.
            override fun bind(target: SubscriberInfoFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as SubscriberInfoPresenter }
            override fun providePresenter(target: SubscriberInfoFragment): MvpPresenter<*> = target.providePresenter()
        })
}
