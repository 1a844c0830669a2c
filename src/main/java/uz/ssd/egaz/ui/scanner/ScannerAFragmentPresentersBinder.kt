/*
 * Tells Moxy how to fill ScannerAFragment's presenter field. The ScanningPresenter is fetched from
 * the fragment's uiScope and cast back when bound.
 */
package uz.ssd.egaz.ui.scanner

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.scan.ScanningPresenter

class `ScannerAFragment$$PresentersBinder` : PresenterBinder<ScannerAFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ScannerAFragment>> = listOf(
        object : PresenterField<ScannerAFragment>("presenter", null, ScanningPresenter::class.java) {
            override fun bind(target: ScannerAFragment, presenter: MvpPresenter<*>) {
                target.presenter = presenter as ScanningPresenter
            }

            // uiScope must be able to provide a ScanningPresenter, or the cast in bind fails.
            override fun providePresenter(target: ScannerAFragment): MvpPresenter<*> =
                target.uiScope.getInstance(ScanningPresenter::class.java)
        })
}
