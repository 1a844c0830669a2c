/*
 * Lets Moxy fill SignInAsSubscriber's presenter field: getPresenterFields returns one field tagged
 * "presenter". Its providePresenter takes a SubscriberAsSubscriberPresenter from the fragment's
 * uiScope, and its bind casts the presenter and assigns it. That assignment must happen before the
 * fragment reads presenter, or the lateinit access throws.
 */
package uz.ssd.egaz.ui.auth

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.auth.subsriber.SubscriberAsSubscriberPresenter

open class `SignInAsSubscriber$$PresentersBinder` : PresenterBinder<SignInAsSubscriber>() {
    override fun getPresenterFields(): List<PresenterField<in SignInAsSubscriber>> {
        val loginPresenterField = SubscriberPresenterField()
        val presenterFields = ArrayList<PresenterField<in SignInAsSubscriber>>(1)
        presenterFields.add(loginPresenterField)
        return presenterFields
    }

    inner class SubscriberPresenterField : PresenterField<SignInAsSubscriber>("presenter", null, SubscriberAsSubscriberPresenter::class.java) {
        override fun bind(target: SignInAsSubscriber, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SubscriberAsSubscriberPresenter
        }

        override fun providePresenter(delegateTarget: SignInAsSubscriber): MvpPresenter<*> {
            return delegateTarget.uiScope.getInstance(SubscriberAsSubscriberPresenter::class.java)
        }
    }
}
