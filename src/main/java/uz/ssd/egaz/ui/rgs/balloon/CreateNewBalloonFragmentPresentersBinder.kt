/*
 * Links the fragment's presenter field to Moxy. It reports one field named "presenter", obtains
 * the presenter from the fragment's uiScope and assigns it to the fragment's lateinit property.
 */
package uz.ssd.egaz.ui.rgs.balloon

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import uz.ssd.egaz.presentation.main.rgs.CreateNewBalloonPresenter

open class `CreateNewBalloonFragment$$PresentersBinder` : PresenterBinder<CreateNewBalloonFragment>() {

    override fun getPresenterFields(): List<PresenterField<in CreateNewBalloonFragment>> {
        val fieldCollection = ArrayList<PresenterField<in CreateNewBalloonFragment>>(1)
        fieldCollection.add(PresenterFieldBinding())
        return fieldCollection
    }

    inner class PresenterFieldBinding :
        PresenterField<CreateNewBalloonFragment>("presenter", null, CreateNewBalloonPresenter::class.java) {

        /**
         * Casts to the concrete presenter type, which fails if Moxy passes any other presenter.
         */
        override fun bind(target: CreateNewBalloonFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CreateNewBalloonPresenter
        }

        /**
         * The instance comes from uiScope.getInstance, so the scope supplies its dependencies.
         */
        override fun providePresenter(target: CreateNewBalloonFragment): MvpPresenter<*> =
            target.uiScope.getInstance(CreateNewBalloonPresenter::class.java)
    }
}
