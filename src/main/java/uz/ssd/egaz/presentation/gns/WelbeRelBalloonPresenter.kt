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
import uz.ssd.egaz.entity.DictionaryInspector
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

    /** The picked organisation's inspectors (DropdownSelectionListener loads its drivers, vehicles and mahallas). */
    @Suppress("UNCHECKED_CAST")
    fun loadBalloon(orgId: Int) = load(dictionaryInteractor.loadInspectors(orgId)) { viewState.showInspectors(it as List<DictionaryInspector>) }

    fun openSale(args: Bundle) = router.sendRequest(BalloonsWelbeRelScreen(args))

    fun exit() = router.sendCancel()

    private fun <T> load(call: Single<T>, show: (T) -> Unit) = addSubscription(call
        .doOnSubscribe { viewState.showProgress(true) }
        .doFinally { viewState.showProgress(false) }
        .subscribe(show) { errorHandler.handleError(it) { message -> viewState.showMessage(message) } })
}
