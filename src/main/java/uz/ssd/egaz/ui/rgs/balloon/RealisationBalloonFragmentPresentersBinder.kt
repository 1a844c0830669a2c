/*
 * Lets Moxy fill the presenter field of RealisationBalloonFragment. getPresenterFields returns a
 * single PresenterBinding, whose providePresenter takes SaleBalloonsPresenter from the fragment's
 * uiScope and whose bind casts that presenter and assigns it.
 */
package uz.ssd.egaz.ui.rgs.balloon

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.rgs.rgs_sale.SaleBalloonsPresenter

public class `RealisationBalloonFragment$$PresentersBinder` :
        PresenterBinder<RealisationBalloonFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RealisationBalloonFragment>> =
            mutableListOf(PresenterBinding())

    public inner class PresenterBinding :
            PresenterField<RealisationBalloonFragment>("presenter", null,
                    SaleBalloonsPresenter::class.java) {

        override fun bind(view: RealisationBalloonFragment, presenter: MvpPresenter<*>): Unit {
            view.presenter = presenter as SaleBalloonsPresenter
        }

        // Resolved from uiScope, so any bindings the presenter needs from that scope, such as
        // those installed in onUiScopeCreated, must be in place before this runs.
        override fun providePresenter(view: RealisationBalloonFragment) : MvpPresenter<*> =
                view.uiScope.getInstance(SaleBalloonsPresenter::class.java)
    }
}
