/*
 * Moxy presenter binder for HistoryListLoadedFragment that reports a single presenter field, named
 * "presenter" and typed HistoryListPresenter. Moxy first asks providePresenter for an instance and
 * then passes it to bind, which stores it in the fragment's lateinit field. Both methods expect a
 * non-null fragment and fail on null through !!.
 */
package uz.ssd.egaz.ui.gns.history

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.history.HistoryListPresenter

class `HistoryListLoadedFragment$$PresentersBinder` : PresenterBinder<HistoryListLoadedFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in HistoryListLoadedFragment>> {
        val presenterFields = ArrayList<PresenterField<in HistoryListLoadedFragment>>(1)
        presenterFields.add(PresenterFieldBinding())
        return presenterFields
    }

    inner class PresenterFieldBinding : moxy.presenter.PresenterField<HistoryListLoadedFragment>(
        "presenter",
        null,
        HistoryListPresenter::class.java
    ) {
        override fun bind(hasPresenterField: HistoryListLoadedFragment?, presenter: MvpPresenter<*>?) {
            hasPresenterField!!.presenter = presenter as HistoryListPresenter
        }

        override fun providePresenter(hasPresenterField: HistoryListLoadedFragment?): MvpPresenter<*> {
            // The presenter comes from the fragment's Toothpick uiScope, the scope where
            // onUiScopeCreated installs the named Tracker.
            return hasPresenterField!!.uiScope.getInstance(HistoryListPresenter::class.java)
        }
    }
}
