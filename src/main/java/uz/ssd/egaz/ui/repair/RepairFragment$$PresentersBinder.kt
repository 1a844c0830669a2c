/*
 * Tells Moxy how to fill RepairFragment's presenter property. getPresenterFields lists a single
 * PresenterField. That field takes a SaleBalloonsRepairPresenter from the fragment's uiScope in
 * providePresenter. Once Moxy hands back the presenter instance, bind assigns it to the fragment.
 */
package uz.ssd.egaz.ui.repair

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.repair.SaleBalloonsRepairPresenter
import java.util.ArrayList

open class `RepairFragment$$PresentersBinder` : PresenterBinder<RepairFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RepairFragment>> {
        val presenters = ArrayList<PresenterField<in RepairFragment>>(1)
        val binding = PresenterFieldBinding()
        presenters.add(binding)
        return presenters
    }

    inner class PresenterFieldBinding :
        PresenterField<RepairFragment>("presenter", null, SaleBalloonsRepairPresenter::class.java) {

        override fun bind(delegated: RepairFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other type.
            delegated.presenter = presenter as SaleBalloonsRepairPresenter
        }

        override fun providePresenter(delegated: RepairFragment): MvpPresenter<*> =
            delegated.uiScope.getInstance(SaleBalloonsRepairPresenter::class.java)
    }
}
