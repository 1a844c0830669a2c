package uz.ssd.egaz.presentation.gns

import analytics.BalloonsWelbeRelScreen
import android.os.Bundle
import app.presenter.BasePresenter
import io.reactivex.Single
import moxy.InjectViewState
import navigation.ScreenRouter
import uz.ssd.egaz.entity.DictionaryDriver
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.entity.DictionaryReserve
import uz.ssd.egaz.entity.server.BaseListResponse
import uz.ssd.egaz.model.interactor.DictionaryInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler

/**
 * The GNS request and accept screens: the region's RGS organisations and the station's reserves
 * on first attach; the drivers, vehicles and mahallas of a picked organisation (loadBalloon); then
 * the send screen with the picks as arguments.
 */
@InjectViewState
class WelbeRelBalloonPresenter(
    val dictionaryInteractor: DictionaryInteractor,
    val errorHandler: ErrorHandler,
    val router: ScreenRouter
) : BasePresenter<WelbeRelBalloonView>() {

    @Suppress("UNCHECKED_CAST")
    override fun onFirstViewAttach() {
        load(dictionaryInteractor.getOrganizations()) { viewState.showOrganisations(it as List<DictionaryOrganisation>) }
        load(dictionaryInteractor.loadReserves(dictionaryInteractor.prefs.account!!.id_org)) { viewState.showReserves(it as List<DictionaryReserve>) }
    }

    /** The organisation's drivers, vehicles and mahallas, the same calls DropdownSelectionListener makes. */
    fun loadBalloon(orgId: Int) {
        val i = dictionaryInteractor
        val account = i.session.account!!
        val sign = { i.tokenGenerator.generate(i.session.currentTimeInMiles, account.email, account.id) }
        load(list(i.api.getDrivers("drivers", null, account.id, orgId, sign()))) { viewState.showDrivers(it) }
        load(list(i.api.getVehicles("vehicles", null, account.id, orgId, sign()))) { viewState.showVehicles(it) }
        load(list(i.api.getMahallas("mahallas", account.id, orgId, sign()))) { viewState.showMahallas(it) }
    }

    fun openSale(args: Bundle) = router.sendRequest(BalloonsWelbeRelScreen(args))

    fun exit() = router.sendCancel()

    private fun <T> list(call: Single<BaseListResponse<T>>): Single<List<T>> = call.map {
        if (it.isFailure) throw it.toError()
        it.data.orEmpty()
    }.subscribeOn(dictionaryInteractor.schedulers.io()).observeOn(dictionaryInteractor.schedulers.ui())

    private fun <T> load(call: Single<T>, show: (T) -> Unit) = addSubscription(call
        .doOnSubscribe { viewState.showProgress(true) }
        .doFinally { viewState.showProgress(false) }
        .subscribe(show) { errorHandler.handleError(it) { message -> viewState.showMessage(message) } })
}
