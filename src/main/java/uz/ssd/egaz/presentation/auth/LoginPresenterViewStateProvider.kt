/*
 * Supplies Moxy with a new ProgressMessageViewState for LoginPresenter on each getViewState call.
 */
package uz.ssd.egaz.presentation.auth

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.sync.support.ProgressMessageViewState

open class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return ProgressMessageViewState()
    }
}
