/*
 * Binds the presenter field of AlroTixFragment for Moxy: providePresenter fetches an
 * AlroTixPresenter from the fragment's uiScope, and bind stores the instance Moxy passes back in
 * the lateinit field.
 */
package uz.ssd.egaz.ui.rgs.history_realisation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.rgs.history_realisation.AlroTixPresenter

/**
 * Hands Moxy the one presenter field of AlroTixFragment.
 */
class `AlroTixFragment$$PresentersBinder` : PresenterBinder<AlroTixFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AlroTixFragment>> {
        return mutableListOf<PresenterField<in AlroTixFragment>>(PresenterFieldBinding())
    }

    /**
     * Field named "presenter" with a null tag, resolved to AlroTixPresenter.
     */
    inner class PresenterFieldBinding : PresenterField<AlroTixFragment>(
        "presenter", null, AlroTixPresenter::class.java
    ) {
        override fun bind(thisFragment: AlroTixFragment, target: MvpPresenter<*>) {
            // Casts the generic presenter back to AlroTixPresenter; a presenter of any other type
            // would throw ClassCastException here.
            thisFragment.presenter = target as AlroTixPresenter
        }

        override fun providePresenter(thisFragment: AlroTixFragment): MvpPresenter<*> {
            // The scope supplies the instance; nothing is constructed here.
            return thisFragment.uiScope.getInstance(AlroTixPresenter::class.java)
        }

    }

}
