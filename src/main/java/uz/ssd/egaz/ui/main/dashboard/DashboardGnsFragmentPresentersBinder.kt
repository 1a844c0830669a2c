/*
 * Binds the Moxy presenter of DashboardGnsFragment. It reports one field, named "presenter", of
 * type DashboardPresenter. The presenter is obtained from the fragment's Toothpick uiScope, and
 * bind assigns it to the fragment's lateinit field.
 */
package uz.ssd.egaz.ui.main.dashboard

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.main.dashboard.DashboardPresenter

class `DashboardGnsFragment$$PresentersBinder` :
    PresenterBinder<DashboardGnsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DashboardGnsFragment>> {
        val presenterFields: MutableList<PresenterField<in DashboardGnsFragment>> =
            ArrayList(1)
        presenterFields.add(DashboardGnsPresenterField())
        return presenterFields
    }

    inner class DashboardGnsPresenterField : PresenterField<DashboardGnsFragment>(
        "presenter", null,
        DashboardPresenter::class.java
    ) {
        override fun bind(
            target: DashboardGnsFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            target.presenter = presenter as DashboardPresenter
        }

        override fun providePresenter(delegateProvider: DashboardGnsFragment): MvpPresenter<*> {
            // The instance comes from the fragment's uiScope, so that scope must be ready when
            // Moxy asks for the presenter.
            return delegateProvider.uiScope.getInstance(
                DashboardPresenter::class.java)
        }
    }
}
