/*
 * Tells Moxy how to fill the fragment's presenter field. providePresenter takes a
 * HistoryRepairListPresenter from the fragment's uiScope, and bind casts it and stores it in the
 * fragment. getPresenterFields returns a list that holds only this binder.
 */
package uz.ssd.egaz.ui.repair.history

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.repair.history.HistoryRepairListPresenter

open class `HistoryRepairFragment$$PresentersBinder` : PresenterBinder<HistoryRepairFragment>() {

    inner class PresenterFieldBinder :
        PresenterField<HistoryRepairFragment>("presenter", null, HistoryRepairListPresenter::class.java)
    {
        override fun providePresenter(targetObject: HistoryRepairFragment): MvpPresenter<*> {
            return targetObject
                .uiScope.getInstance(HistoryRepairListPresenter::class.java)
        }
        override fun bind(targetObject: HistoryRepairFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy passes null or a presenter of another type.
            targetObject.presenter = presenter as HistoryRepairListPresenter
        }
    }

    override fun getPresenterFields(): List<PresenterField<in HistoryRepairFragment>> {
        val presenterFields = ArrayList<PresenterField<in HistoryRepairFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }
}
