/*
 * Describes the fragment's single presenter field to Moxy. providePresenter takes a
 * HistoryDetailsPresenter from the fragment's uiScope, and bind casts it and stores it in
 * target.presenter.
 */
package uz.ssd.egaz.ui.gns.history.loaded

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.history.HistoryDetailsPresenter

/** Binds the fragment's presenter, taken from its UI scope. */
class `HistoryDetailFragment$$PresentersBinder` : PresenterBinder<HistoryDetailFragment>() {
    override fun getPresenterFields(): List<PresenterField<in HistoryDetailFragment>> = listOf(
        object : PresenterField<HistoryDetailFragment>("presenter", null, HistoryDetailsPresenter::class.java) {
            override fun bind(target: HistoryDetailFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as HistoryDetailsPresenter }
            // uiScope must already hold a HistoryDetailsPresenter binding, or getInstance fails
            // when Moxy first needs the presenter.
            override fun providePresenter(target: HistoryDetailFragment): MvpPresenter<*> = target.uiScope.getInstance(HistoryDetailsPresenter::class.java)
        })
}
