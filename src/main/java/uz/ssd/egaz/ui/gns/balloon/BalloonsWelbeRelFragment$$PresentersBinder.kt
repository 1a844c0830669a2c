/*
 * Gives Moxy the single presenter field of BalloonsWelbeRelFragment, named "presenter" with no
 * tag. When Moxy needs an instance it calls the fragment's providePresenter, then bind casts it to
 * SaleBalloonPresenter and stores it.
 */
package uz.ssd.egaz.ui.gns.balloon

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.gns.sale.SaleBalloonPresenter

/** Binds "presenter" through the fragment's @ProvidePresenter. */
class `BalloonsWelbeRelFragment$$PresentersBinder` : PresenterBinder<BalloonsWelbeRelFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BalloonsWelbeRelFragment>> =
        mutableListOf(object : PresenterField<BalloonsWelbeRelFragment>("presenter", null, SaleBalloonPresenter::class.java) {
            override fun bind(target: BalloonsWelbeRelFragment, presenter: MvpPresenter<*>) {
                // The cast matches the class given to PresenterField above; if the two differ,
                // bind throws ClassCastException.
                target.presenter = presenter as SaleBalloonPresenter
            }
            override fun providePresenter(delegated: BalloonsWelbeRelFragment): MvpPresenter<*> = delegated.providePresenter()
        })
}
