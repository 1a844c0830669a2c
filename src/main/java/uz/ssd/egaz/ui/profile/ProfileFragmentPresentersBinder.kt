/*
 * Supplies Moxy with the presenter for ProfileFragment's single presenter field, named presenter.
 * getPresenterFields lists that one field. When Moxy needs an instance, providePresenter takes it
 * from the fragment's uiScope instead of constructing one, and bind then casts it and writes it
 * into the fragment.
 */
package uz.ssd.egaz.ui.profile

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.profile.ProfilePresenter

class `ProfileFragment$$PresentersBinder` : PresenterBinder<ProfileFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ProfileFragment>> {
        val list = ArrayList<PresenterField<in ProfileFragment>>(1)
        list.add(ProfilePresenterField())
        return list
    }

    inner class ProfilePresenterField : PresenterField<ProfileFragment>(
        "presenter", null,
        ProfilePresenter::class.java
    ) {

        override fun bind(`object`: ProfileFragment, presenter: MvpPresenter<*>) {
            `object`.presenter = presenter as ProfilePresenter
        }

        override fun providePresenter(`object`: ProfileFragment): MvpPresenter<*> {
            val uiScope = `object`.uiScope
            return uiScope.getInstance(ProfilePresenter::class.java)
        }
    }
}
