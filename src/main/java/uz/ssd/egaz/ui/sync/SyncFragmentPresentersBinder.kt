/*
 * Moxy's binder for SyncFragment: it lists one presenter field, whose providePresenter takes a
 * SynchronisationPresenter from the fragment's uiScope and whose bind stores it in the fragment's
 * presenter property.
 */
package uz.ssd.egaz.ui.sync

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.sync.SynchronisationPresenter

open class `SyncFragment$$PresentersBinder` : PresenterBinder<SyncFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SyncFragment>> {
        val presenterField = SynchronisationPresenterField()
        // The capacity of 1 matches the single presenter field this binder lists.
        val presenterFields = ArrayList<PresenterField<in SyncFragment>>(1)
        presenterFields.add(presenterField)
        return presenterFields
    }

    /**
     * bind casts, so providePresenter must return a SynchronisationPresenter or binding fails with
     * ClassCastException.
     */
    inner class SynchronisationPresenterField : PresenterField<SyncFragment>("presenter", null, SynchronisationPresenter::class.java) {
        override fun bind(target: SyncFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SynchronisationPresenter
        }

        override fun providePresenter(delegateTarget: SyncFragment): MvpPresenter<*> {
            // The presenter is taken from the fragment's own uiScope rather than being constructed
            // here, so its dependencies come from that scope.
            return delegateTarget.uiScope.getInstance(SynchronisationPresenter::class.java)
        }
    }
}
