/*
 * Lets Moxy fill BuyBalloonFragment's presenter field. Its one PresenterField, named "presenter"
 * with no tag, takes BuyBalloonRGSPresenter from the fragment's uiScope and assigns it with a
 * cast. Because the instance comes from uiScope, it depends on the modules installed on that
 * scope, such as the history id Tracker.
 */
package uz.ssd.egaz.ui.rgs.operations.operation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.main.rgs.operation.buy.BuyBalloonRGSPresenter

class `BuyBalloonFragment$$PresentersBinder` : PresenterBinder<BuyBalloonFragment>() {

    inner class PresenterBinding : PresenterField<BuyBalloonFragment>(
        "presenter", null, BuyBalloonRGSPresenter::class.java
    ) {
        override fun bind(thisView: BuyBalloonFragment, presenter: MvpPresenter<*>) { thisView.presenter = presenter as BuyBalloonRGSPresenter }
        override fun providePresenter(thisView: BuyBalloonFragment) : MvpPresenter<*> = thisView.uiScope.getInstance(BuyBalloonRGSPresenter::class.java)
    }

    override fun getPresenterFields(): List<PresenterField<in BuyBalloonFragment>> = arrayListOf(
        PresenterBinding()
    )
}
