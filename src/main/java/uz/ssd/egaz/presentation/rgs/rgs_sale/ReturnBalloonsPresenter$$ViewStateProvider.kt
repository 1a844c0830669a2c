/*
 * Gives Moxy a new ReturnBalloonsViewState whenever it asks for the view state of this presenter's
 * view.
 */
package uz.ssd.egaz.presentation.rgs.rgs_sale

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import returnballoons.ReturnBalloonsViewState

open class `ReturnBalloonsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ReturnBalloonsViewState()
}
