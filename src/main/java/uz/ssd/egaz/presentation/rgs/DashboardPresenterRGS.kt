package uz.ssd.egaz.presentation.rgs

import app.dao2.HashCodeBalloonStore
import app.dao2.LocationProvider
import moxy.InjectViewState
import navigation.ScreenRouter
import app.presenter.BasePresenter
import app.rgs.view.DashboardView
import uz.ssd.egaz.presentation.global.ErrorHandler

/**
 * Holds its injected dependencies only and declares no behaviour of its own.
 */
@InjectViewState
class DashboardPresenterRGS(
    val balloonNewDao: LocationProvider,
    val ballonRealitionDao: HashCodeBalloonStore,
    val errorHandler: ErrorHandler,
    val router: ScreenRouter
) : BasePresenter<DashboardView>() {
}
