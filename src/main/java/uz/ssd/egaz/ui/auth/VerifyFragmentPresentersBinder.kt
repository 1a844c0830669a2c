package uz.ssd.egaz.ui.auth

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.auth.verify.VerifyPresenter

/**
 * Lists the fragment's one injected presenter field for Moxy; the presenter comes from the
 * fragment's @ProvidePresenter method.
 */
open class `VerifyFragment$$PresentersBinder` : PresenterBinder<VerifyFragment>() {
    override fun getPresenterFields(): List<PresenterField<in VerifyFragment>> = listOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<VerifyFragment>("presenter", null, VerifyPresenter::class.java) {
        override fun bind(target: VerifyFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as VerifyPresenter
        }

        override fun providePresenter(delegateTarget: VerifyFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
