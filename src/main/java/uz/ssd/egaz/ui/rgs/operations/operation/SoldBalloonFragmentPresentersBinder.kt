/*
 * Lists SoldBalloonFragment's single presenter field for Moxy. When Moxy needs an instance,
 * providePresenter calls the fragment's own providePresenter, and bind casts the result to
 * SoldBalloonRGSPresenter and stores it in the fragment.
 */
package uz.ssd.egaz.ui.rgs.operations.operation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.main.rgs.operation.sold.SoldBalloonRGSPresenter

/** Moxy's binder for SoldBalloonFragment: the presenter comes from the fragment's providePresenter (its scope). */
class `SoldBalloonFragment$$PresentersBinder` : PresenterBinder<SoldBalloonFragment>() {
    /**
     * The name "presenter" and the null tag are the key under which Moxy keeps this field's
     * instance.
     */
    inner class PresenterBinding : PresenterField<SoldBalloonFragment>("presenter", null, SoldBalloonRGSPresenter::class.java) {
        override fun bind(thisView: SoldBalloonFragment, presenter: MvpPresenter<*>) { thisView.presenter = presenter as SoldBalloonRGSPresenter }
        /**
         * Whatever the fragment's method returns must be a SoldBalloonRGSPresenter, or the cast in
         * bind throws.
         */
        override fun providePresenter(thisView: SoldBalloonFragment): MvpPresenter<*> = thisView.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in SoldBalloonFragment>> = arrayListOf(PresenterBinding())
}
