/*
 * Gives Moxy one field entry for ListOrdersFragment, named "presenter" with no tag.
 * providePresenter draws a DetailRGSPresenter from the fragment's uiScope, and bind casts it into
 * the fragment's field.
 */
package uz.ssd.egaz.ui.rgs.operations

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.main.dashboard.DetailRGSPresenter

/** The order's detail presenter, taken from the fragment's uiScope (which holds its @HistoryId). */
class `ListOrdersFragment$$PresentersBinder` : PresenterBinder<ListOrdersFragment>() {

    /**
     * Being an inner class, each entry belongs to a binder instance; getPresenterFields makes a
     * fresh one per call.
     */
    inner class PresenterBinding : PresenterField<ListOrdersFragment>(
        "presenter", null, DetailRGSPresenter::class.java
    ) {
        override fun bind(thisView: ListOrdersFragment, presenter: MvpPresenter<*>) { thisView.presenter = presenter as DetailRGSPresenter }
        /**
         * The uiScope must already be set up with this presenter when Moxy calls, since nothing
         * here creates one.
         */
        override fun providePresenter(thisView: ListOrdersFragment): MvpPresenter<*> = thisView.uiScope.getInstance(DetailRGSPresenter::class.java)
    }

    override fun getPresenterFields(): List<PresenterField<in ListOrdersFragment>> = arrayListOf(
        PresenterBinding()
    )
}
