package uz.ssd.egaz.presentation.rgs

import app.dao2.HashCodeBalloonStore
import app.dao2.LocationProvider
import moxy.InjectViewState
import navigation.ScreenRouter
import app.presenter.BasePresenter
import app.rgs.view.DashboardView
import app.dialogs2.DialogClickListener
import uz.ssd.egaz.presentation.profile.ProfilePresenter
import uz.ssd.egaz.presentation.global.ErrorHandler

/**
 * The fragment counts through balloonNewDao and ballonRealitionDao itself; the presenter logs out.
 */
@InjectViewState
class DashboardPresenterRGS(
    val balloonNewDao: LocationProvider,
    val ballonRealitionDao: HashCodeBalloonStore,
    val errorHandler: ErrorHandler,
    val router: ScreenRouter,
    val profile: ProfilePresenter
) : BasePresenter<DashboardView>() {

    /** The profile's logout (DialogClickListener kind 1, with no dialog to close). */
    fun logout() = DialogClickListener(1, profile).onClick(null, 0)
}
