package app.welberel.balloon

import io.reactivex.disposables.Disposable
import uz.ssd.egaz.entity.DictionaryDriver
import uz.ssd.egaz.entity.dictionary.DictionaryMahallas
import uz.ssd.egaz.entity.dictionary.DictionaryVehicle
import uz.ssd.egaz.presentation.gns.WelbeRelBalloonPresenter

/** Drivers request: shows the progress when it starts */
class DriversSubscribeAction(private val presenter: WelbeRelBalloonPresenter) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        presenter.viewState.showProgress(true)
    }
}

/** Drivers request: the loaded list goes to the view */
class DriversResultHandler(private val presenter: WelbeRelBalloonPresenter) : (List<DictionaryDriver>) -> Unit {
    override fun invoke(p1: List<DictionaryDriver>) {
        presenter.viewState.showDrivers(p1)
    }
}

/** Drivers request: the error text goes to the view */
class DriversErrorHandler(private val presenter: WelbeRelBalloonPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.errorHandler.handleError(p1) { presenter.viewState.showMessage(it) }
    }
}

/** Vehicles request: shows the progress when it starts */
class VehiclesSubscribeAction(private val presenter: WelbeRelBalloonPresenter) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        presenter.viewState.showProgress(true)
    }
}

/** Vehicles request: the loaded list goes to the view */
class VehiclesResultHandler(private val presenter: WelbeRelBalloonPresenter) : (List<DictionaryVehicle>) -> Unit {
    override fun invoke(p1: List<DictionaryVehicle>) {
        presenter.viewState.showVehicles(p1)
    }
}

/** Vehicles request: the error text goes to the view */
class VehiclesErrorHandler(private val presenter: WelbeRelBalloonPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.errorHandler.handleError(p1) { presenter.viewState.showMessage(it) }
    }
}

/** Mahallas request: shows the progress when it starts */
class MahallasSubscribeAction(private val presenter: WelbeRelBalloonPresenter) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        presenter.viewState.showProgress(true)
    }
}

/** Mahallas request: the loaded list goes to the view */
class MahallasResultHandler(private val presenter: WelbeRelBalloonPresenter) : (List<DictionaryMahallas>) -> Unit {
    override fun invoke(p1: List<DictionaryMahallas>) {
        presenter.viewState.showMahallas(p1)
    }
}

/** Mahallas request: the error text goes to the view */
class MahallasErrorHandler(private val presenter: WelbeRelBalloonPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.errorHandler.handleError(p1) { presenter.viewState.showMessage(it) }
    }
}
