/*
 * Lists one presenter field for OperationOrdersFragment. Moxy asks providePresenter, which
 * delegates to the fragment, for a new ListInfoPresenter when needed, and bind casts the instance
 * and stores it in the fragment's presenter field.
 */
package uz.ssd.egaz.ui.rgs.operations

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.rgs.ListInfoPresenter

/** Moxy binder of OperationOrdersFragment.presenter; the presenter comes from providePresenter. */
class `OperationOrdersFragment$$PresentersBinder` : PresenterBinder<OperationOrdersFragment>() {
    inner class PresenterFieldBinder : PresenterField<OperationOrdersFragment>("presenter", null, ListInfoPresenter::class.java) {
        override fun bind(target: OperationOrdersFragment, presenter: MvpPresenter<*>) {
            // A presenter of another class makes this cast throw; the class given to
            // PresenterField keeps the two matched.
            target.presenter = presenter as ListInfoPresenter
        }

        override fun providePresenter(target: OperationOrdersFragment): MvpPresenter<*> = target.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OperationOrdersFragment>> = mutableListOf(PresenterFieldBinder())
}
