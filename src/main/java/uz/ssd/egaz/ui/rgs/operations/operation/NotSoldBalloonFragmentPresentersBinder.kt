/*
 * Lets Moxy fill NotSoldBalloonFragment's presenter field. Its one PresenterField, named
 * "presenter" with no tag, resolves NotSoldBalloonRGSPresenter from the fragment's uiScope, where
 * the history id Tracker is installed. bind then casts the result and assigns it, so the scope
 * must be ready before Moxy asks for the presenter.
 */
package uz.ssd.egaz.ui.rgs.operations.operation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.main.rgs.operation.not_sold.NotSoldBalloonRGSPresenter

class `NotSoldBalloonFragment$$PresentersBinder` : PresenterBinder<NotSoldBalloonFragment>() {

    inner class PresenterBinding : PresenterField<NotSoldBalloonFragment>(
        "presenter", null, NotSoldBalloonRGSPresenter::class.java
    ) {
        override fun bind(thisView: NotSoldBalloonFragment, presenter: MvpPresenter<*>) { thisView.presenter = presenter as NotSoldBalloonRGSPresenter }
        override fun providePresenter(thisView: NotSoldBalloonFragment) : MvpPresenter<*> = thisView.uiScope.getInstance(NotSoldBalloonRGSPresenter::class.java)
    }

    override fun getPresenterFields(): List<PresenterField<in NotSoldBalloonFragment>> = arrayListOf(
        PresenterBinding()
    )
}
