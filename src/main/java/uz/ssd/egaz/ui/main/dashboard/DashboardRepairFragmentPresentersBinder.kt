/*
 * Binds the Moxy presenter of DashboardRepairFragment. It reports one field, named "presenter", of
 * type DashboardPresenter. The presenter comes from the fragment's Toothpick uiScope, and bind
 * stores it in the fragment's lateinit field.
 */
package uz.ssd.egaz.ui.main.dashboard

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.main.dashboard.DashboardPresenter

class `DashboardRepairFragment$$PresentersBinder` :
    PresenterBinder<DashboardRepairFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DashboardRepairFragment>> {
        val presenterFields: MutableList<PresenterField<in DashboardRepairFragment>> =
            ArrayList(1)
        presenterFields.add(DashboardRepairPresenterField())
        return presenterFields
    }

    inner class DashboardRepairPresenterField : PresenterField<DashboardRepairFragment>(
        "presenter", null,
        DashboardPresenter::class.java
    ) {
        override fun bind(
            target: DashboardRepairFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            target.presenter = presenter as DashboardPresenter
        }

        override fun providePresenter(delegateProvider: DashboardRepairFragment): MvpPresenter<*> {
            // Resolved through the fragment's uiScope, so the presenter gets its dependencies from
            // the scope and the scope must be ready at this point.
            return delegateProvider.uiScope.getInstance(
                DashboardPresenter::class.java
            )
        }
    }
}
