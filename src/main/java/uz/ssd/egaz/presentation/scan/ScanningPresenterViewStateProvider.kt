/*
 * Supplies Moxy with a new ScanViewState for the scanning presenter's view.
 */
package uz.ssd.egaz.presentation.scan

import gh.ScanViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ScanningPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ScanViewState()
    }
}
