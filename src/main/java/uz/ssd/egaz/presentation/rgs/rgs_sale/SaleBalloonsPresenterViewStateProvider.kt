/*
 * Supplies Moxy with a new SaleBalloonsViewState to carry the sale presenter's view commands.
 */
package uz.ssd.egaz.presentation.rgs.rgs_sale

import fh.SaleBalloonsViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SaleBalloonsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SaleBalloonsViewState()
    }
}
