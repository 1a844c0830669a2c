/*
 * Lets Moxy fill LoginFragment's presenter field: getPresenterFields returns a single field tagged
 * "presenter". Its providePresenter takes a LoginPresenter from the fragment's uiScope, and its
 * bind casts the presenter and assigns it, which must happen before the fragment reads presenter.
 */
package uz.ssd.egaz.ui.auth

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.auth.LoginPresenter

open class `LoginFragment$$PresentersBinder` : PresenterBinder<LoginFragment>() {
    override fun getPresenterFields(): List<PresenterField<in LoginFragment>> {
        val loginPresenterField = LoginPresenterField()
        val presenterFields = ArrayList<PresenterField<in LoginFragment>>(1)
        presenterFields.add(loginPresenterField)
        return presenterFields
    }

    inner class LoginPresenterField : PresenterField<LoginFragment>("presenter", null, LoginPresenter::class.java) {
        override fun bind(target: LoginFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegateTarget: LoginFragment): MvpPresenter<*> {
            return delegateTarget.uiScope.getInstance(LoginPresenter::class.java)
        }
    }
}
