/*
 * Moxy learns the fragment's one presenter field from getPresenterFields. When no instance is
 * stored it asks providePresenter, which delegates to the fragment's own method, and bind then
 * casts the result to ListBalloonPresenter and puts it in the fragment's field.
 */
package uz.ssd.egaz.ui.gns.db

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.gns.db.ListBalloonPresenter

/** Binds the fragment's presenter, taken from its UI scope (as providePresenter does). */
class `AllBalloonFragment$$PresentersBinder` : PresenterBinder<AllBalloonFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AllBalloonFragment>> = listOf(
        object : PresenterField<AllBalloonFragment>("presenter", null, ListBalloonPresenter::class.java) {
            // Throws ClassCastException if the provided presenter is not a ListBalloonPresenter.
            override fun bind(target: AllBalloonFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as ListBalloonPresenter }
            override fun providePresenter(target: AllBalloonFragment): MvpPresenter<*> = target.providePresenter()
        })
}
