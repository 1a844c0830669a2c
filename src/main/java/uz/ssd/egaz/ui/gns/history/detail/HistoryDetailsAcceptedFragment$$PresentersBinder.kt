/*
 * Describes the fragment's single presenter field to Moxy. providePresenter takes the
 * HistoryDetailsAcceptedPresenter from the fragment's uiScope, and bind casts it and stores it in
 * target.presenter.
 */
package uz.ssd.egaz.ui.gns.history.detail

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.history.HistoryDetailsAcceptedPresenter

/** Binds the fragment's presenter, taken from its UI scope. */
class `HistoryDetailsAcceptedFragment$$PresentersBinder` : PresenterBinder<HistoryDetailsAcceptedFragment>() {
    override fun getPresenterFields(): List<PresenterField<in HistoryDetailsAcceptedFragment>> = listOf(
        object : PresenterField<HistoryDetailsAcceptedFragment>("presenter", null, HistoryDetailsAcceptedPresenter::class.java) {
            override fun bind(target: HistoryDetailsAcceptedFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as HistoryDetailsAcceptedPresenter }
            // Goes to uiScope directly rather than through a fragment method, so the scope must
            // exist and hold this presenter before Moxy binds.
            override fun providePresenter(target: HistoryDetailsAcceptedFragment): MvpPresenter<*> =
                target.uiScope.getInstance(HistoryDetailsAcceptedPresenter::class.java)
        })
}
