/*
 * Tells Moxy how to create DashboardRgsFragment's presenter and where to put it. The single field
 * binder gets the presenter from the fragment's uiScope and assigns it to the fragment's presenter
 * property.
 */
package uz.ssd.egaz.ui.main.dashboard

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.rgs.DashboardPresenterRGS

class `DashboardRgsFragment$$PresentersBinder` : PresenterBinder<DashboardRgsFragment>() {

    inner class PresenterFieldBinder : PresenterField<DashboardRgsFragment>(
        "presenter",
        null, DashboardPresenterRGS::class.java) {

        override fun bind(target: DashboardRgsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns an instance of this exact class.
            target.presenter = (presenter as DashboardPresenterRGS)
        }

        override fun providePresenter(target: DashboardRgsFragment): MvpPresenter<*> {
            // The instance comes from the fragment's scope, not from a no-argument constructor.
            return target.uiScope.getInstance(DashboardPresenterRGS::class.java)
        }

    }

    /**
     * Returns a new list that holds a single binder, the one for the presenter property.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in DashboardRgsFragment>> {
        val fields = mutableListOf<PresenterField<in DashboardRgsFragment>>()
        fields.add(PresenterFieldBinder())
        return fields
    }

}
