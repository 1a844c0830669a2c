/*
 * Supplies Moxy with a new SyncViewState whenever a view state for SynchronisationPresenter is
 * requested.
 */
package uz.ssd.egaz.presentation.sync

import app.sync.SyncViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SynchronisationPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return SyncViewState()
  }
}
