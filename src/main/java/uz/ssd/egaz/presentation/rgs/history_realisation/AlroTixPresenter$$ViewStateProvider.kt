package uz.ssd.egaz.presentation.rgs.history_realisation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import realisations.AlroTixViewState

/**
 * This supplies AlroTixViewState as the state behind this presenter's view.
 */
open class `AlroTixPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = AlroTixViewState()
}
