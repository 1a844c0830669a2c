package uz.ssd.egaz.ui.gns.history

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.history.HistoryContainerPresenter

/** Binds the tabs' presenter (its router takes Back), taken from the fragment's scope as providePresenter does. */
class `HistoryFragment$$PresentersBinder` : PresenterBinder<HistoryFragment>() {
    override fun getPresenterFields(): List<PresenterField<in HistoryFragment>> = listOf(
        object : PresenterField<HistoryFragment>("presenter", null, HistoryContainerPresenter::class.java) {
            override fun bind(target: HistoryFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as HistoryContainerPresenter }
            override fun providePresenter(target: HistoryFragment): MvpPresenter<*> = target.providePresenter()
        })
}
