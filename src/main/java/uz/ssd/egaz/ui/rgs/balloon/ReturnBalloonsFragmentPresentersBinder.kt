/*
 * Tells Moxy about the fragment's only presenter field. It lists one PresenterField named
 * "presenter" of type ReturnBalloonsPresenter, takes the instance from the fragment's Toothpick
 * scope, and assigns it back to the fragment.
 */
package uz.ssd.egaz.ui.rgs.balloon

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.rgs.rgs_sale.ReturnBalloonsPresenter

internal class `ReturnBalloonsFragment$$PresentersBinder` : PresenterBinder<ReturnBalloonsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ReturnBalloonsFragment>> {
        return (ArrayList<PresenterField<in ReturnBalloonsFragment>>(1)).apply { add(PresenterFieldBinding()) }
    }

    internal inner class PresenterFieldBinding :
        PresenterField<ReturnBalloonsFragment>("presenter", null, ReturnBalloonsPresenter::class.java) {
        override fun bind(objectView: ReturnBalloonsFragment, field: MvpPresenter<*>) {
            // Moxy passes a general MvpPresenter, so it is cast back before it is stored.
            objectView.presenter = field as ReturnBalloonsPresenter
        }

        override fun providePresenter(objectView: ReturnBalloonsFragment): MvpPresenter<*> = objectView.scope.getInstance(ReturnBalloonsPresenter::class.java)
    }
}
