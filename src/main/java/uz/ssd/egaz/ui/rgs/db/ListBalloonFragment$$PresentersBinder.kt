/*
 * Tells Moxy how to fill the presenter field of ListBalloonFragment: Moxy gets an instance through
 * providePresenter and hands it back through bind, which assigns it to the lateinit field.
 */
package uz.ssd.egaz.ui.rgs.db

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter

class `ListBalloonFragment$$PresentersBinder` : PresenterBinder<ListBalloonFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ListBalloonFragment>> {
        return mutableListOf<PresenterField<in ListBalloonFragment>>(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding : PresenterField<ListBalloonFragment>(
        "presenter", null, ListAddNewBalloonPresenter::class.java
    ) {
        override fun bind(thisFragment: ListBalloonFragment, target: MvpPresenter<*>) {
            // The cast relies on the target being the ListAddNewBalloonPresenter class declared in
            // the field binding above.
            thisFragment.presenter = target as ListAddNewBalloonPresenter
        }

        override fun providePresenter(thisFragment: ListBalloonFragment): MvpPresenter<*> {
            // The instance is taken from the fragment's uiScope and is not constructed here.
            return thisFragment.uiScope.getInstance(ListAddNewBalloonPresenter::class.java)
        }

    }

}
