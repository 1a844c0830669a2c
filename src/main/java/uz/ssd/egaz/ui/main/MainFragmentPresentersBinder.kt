/*
 * Binds the Moxy presenter of MainFragment. It reports one presenter field, named "presenter".
 * That presenter is taken from the fragment's own Toothpick uiScope, so it gets its dependencies
 * from that scope, and bind stores it in the fragment's lateinit field.
 */
package uz.ssd.egaz.ui.main

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.main.MainPresenter

class `MainFragment$$PresentersBinder` : PresenterBinder<MainFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MainFragment>> {
        val presenterFields: MutableList<PresenterField<in MainFragment>> = ArrayList(1)
        presenterFields.add(MainPresenterField())
        return presenterFields
    }

    inner class MainPresenterField : PresenterField<MainFragment>(
        "presenter", null,
        MainPresenter::class.java
    ) {
        override fun bind(
            target: MainFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            target.presenter = presenter as MainPresenter
        }

        override fun providePresenter(delegateProvider: MainFragment): MvpPresenter<*> {
            // uiScope has to be usable when Moxy asks for the presenter, because the instance
            // comes from that scope.
            return delegateProvider.uiScope.getInstance(
                MainPresenter::class.java)
        }
    }
}
