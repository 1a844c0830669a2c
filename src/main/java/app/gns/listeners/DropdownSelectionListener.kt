/*
 * Handles a pick from an organisation dropdown for one of three screens, chosen by kind, and casts
 * owner to that screen's fragment. Kind 0 shows the inspector field, stores the organisation id
 * and calls the accept presenter's loadBalloon. Kind 1 shows the details block, calls loadBalloon
 * and starts three dictionary requests, for drivers, vehicles and mahallas. Any other kind updates
 * a history list. The three requests share one pattern: read the session account, generate a
 * token, call the API, map the response on the io scheduler, deliver it on the ui scheduler and
 * register the observer with the presenter.
 */
package app.gns.listeners

import android.view.View
import android.widget.AdapterView
import app.dialogs.ScopedFragment
import app.dictionary.DriversMapper
import app.dictionary.MahallasMapper
import app.dictionary.VehiclesMapper
import app.welberel.balloon.DriversErrorHandler
import app.welberel.balloon.DriversResultHandler
import app.welberel.balloon.DriversSubscribeAction
import app.welberel.balloon.MahallasErrorHandler
import app.welberel.balloon.MahallasResultHandler
import app.welberel.balloon.MahallasSubscribeAction
import app.welberel.balloon.VehiclesErrorHandler
import app.welberel.balloon.VehiclesResultHandler
import app.welberel.balloon.VehiclesSubscribeAction
import app.ui.ViewUtils
import io.reactivex.internal.observers.ConsumerSingleObserver
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.ui.gns.balloon.BalloonsAcceptFragment
import uz.ssd.egaz.ui.gns.balloon.BalloonsRequestFragment
import uz.ssd.egaz.ui.gns.history.HistoryListLoadedFragment

/**
 * kind must match owner's real type: 0 needs BalloonsAcceptFragment, 1 needs
 * BalloonsRequestFragment and anything else needs HistoryListLoadedFragment, or the cast in
 * onItemClick throws ClassCastException.
 */
class DropdownSelectionListener(
    val owner: ScopedFragment<*>,
    val kind: Int
) : AdapterView.OnItemClickListener {

    /**
     * Every branch reads the picked entry as parent.adapter.getItem(position) cast to
     * DictionaryOrganisation, so the adapter must hold only that type.
     */
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        when (kind) {

            // ---------------------------------------------------------
            // CASE 0 → BalloonsAcceptFragment
            // ---------------------------------------------------------
            0 -> {
                val fragment = owner as BalloonsAcceptFragment
                val binding = fragment.requireBinding()

                // Reveals the inspector input only once an organisation has been chosen.
                ViewUtils.setVisible(binding.tilInspector, true)

                val selected = parent.adapter.getItem(position) as DictionaryOrganisation
                fragment.selectedId = selected.id

                // Reads the same adapter item again; its id equals the selected.id stored just
                // above.
                fragment.presenter.loadBalloon(
                    (parent.adapter.getItem(position) as DictionaryOrganisation).id
                )

                // Called last so the save button state sees the new selectedId.
                fragment.updateSaveButtonState()
            }

            // ---------------------------------------------------------
            // CASE 1 → BalloonsRequestFragment
            // ---------------------------------------------------------
            1 -> {
                val fragment = owner as BalloonsRequestFragment
                val binding = fragment.requireBinding()

                // Makes the details section visible once an organisation is picked.
                binding.layoutDetails.visibility = View.VISIBLE

                val selected = parent.adapter.getItem(position) as DictionaryOrganisation
                fragment.selectedOrganisationId = selected.id

                // The non-null assertion holds because selectedOrganisationId was set on the line
                // above.
                fragment.presenterGNS.loadBalloon(fragment.selectedOrganisationId!!)

                // === Load Drivers ===
                val driversPresenter = fragment.presenterGNS
                val driversOrganisationId = fragment.selectedOrganisationId!!
                val driversInteractor = driversPresenter.dictionaryInteractor
                // Throws NullPointerException if the session has no account; by then loadBalloon
                // has already been called, but no dictionary request has been made.
                val driversAccount = driversInteractor.session.account!!
                // The token is built from the session's current time, the account email and the
                // account id, and the request is addressed by account id and the chosen
                // organisation id.
                val drivers = driversInteractor.api.getDrivers(
                    "drivers", null, driversAccount.id, driversOrganisationId,
                    driversInteractor.tokenGenerator.generate(
                        driversInteractor.session.currentTimeInMiles,
                        driversAccount.email,
                        driversAccount.id
                    )
                )
                // Both the request and the mapping run on the io scheduler, and results arrive on
                // the ui scheduler, so the handlers can touch views.
                val driversMapped = drivers.map { DriversMapper(it) }
                    .subscribeOn(driversInteractor.schedulers.io())
                    .observeOn(driversInteractor.schedulers.ui())
                val driversSubscribe = DriversSubscribeAction(driversPresenter)
                // The subscribe action receives the Disposable when the chain is subscribed,
                // before the request starts.
                val driversSubscribed = driversMapped.doOnSubscribe { driversSubscribe(it) }
                // doFinally runs after success, error or disposal, so progress is switched off
                // however the request ends; with three requests running, the first one to end
                // switches it off.
                val driversSingle = driversSubscribed.doFinally { driversPresenter.viewState.showProgress(false) }
                val driversResult = DriversResultHandler(driversPresenter)
                val driversError = DriversErrorHandler(driversPresenter)
                // Success goes to the drivers result handler and failure to the drivers error
                // handler; the observer also serves as this request's Disposable.
                val driversObserver = ConsumerSingleObserver<List<uz.ssd.egaz.entity.DictionaryDriver>>({ driversResult(it) }, { driversError(it) })
                driversSingle.subscribe(driversObserver)
                // Hands the observer, which is a Disposable, to presenter.addSubscription after
                // the request has been started.
                driversPresenter.addSubscription(driversObserver)

                // === Load Vehicles ===
                val vehiclesPresenter = fragment.presenterGNS
                val vehiclesOrganisationId = fragment.selectedOrganisationId!!
                val vehiclesInteractor = vehiclesPresenter.dictionaryInteractor
                val vehiclesAccount = vehiclesInteractor.session.account!!
                // Same pipeline as the drivers request, but with the vehicles endpoint and
                // VehiclesMapper.
                val vehicles = vehiclesInteractor.api.getVehicles(
                    "vehicles", null, vehiclesAccount.id, vehiclesOrganisationId,
                    vehiclesInteractor.tokenGenerator.generate(
                        vehiclesInteractor.session.currentTimeInMiles,
                        vehiclesAccount.email,
                        vehiclesAccount.id
                    )
                )
                val vehiclesMapped = vehicles.map { VehiclesMapper(it) }
                    .subscribeOn(vehiclesInteractor.schedulers.io())
                    .observeOn(vehiclesInteractor.schedulers.ui())
                val vehiclesSubscribe = VehiclesSubscribeAction(vehiclesPresenter)
                val vehiclesSubscribed = vehiclesMapped.doOnSubscribe { vehiclesSubscribe(it) }
                val vehiclesSingle = vehiclesSubscribed.doFinally { vehiclesPresenter.viewState.showProgress(false) }
                val vehiclesResult = VehiclesResultHandler(vehiclesPresenter)
                val vehiclesError = VehiclesErrorHandler(vehiclesPresenter)
                val vehiclesObserver = ConsumerSingleObserver<List<uz.ssd.egaz.entity.dictionary.DictionaryVehicle>>({ vehiclesResult(it) }, { vehiclesError(it) })
                vehiclesSingle.subscribe(vehiclesObserver)
                vehiclesPresenter.addSubscription(vehiclesObserver)

                // === Load Mahallas ===
                val mahallasPresenter = fragment.presenterGNS
                val mahallasOrganisationId = fragment.selectedOrganisationId!!
                val mahallasInteractor = mahallasPresenter.dictionaryInteractor
                val mahallasAccount = mahallasInteractor.session.account!!
                // Unlike the drivers and vehicles calls, getMahallas takes no null second
                // argument; the rest of the pipeline is the same.
                val mahallas = mahallasInteractor.api.getMahallas(
                    "mahallas", mahallasAccount.id, mahallasOrganisationId,
                    mahallasInteractor.tokenGenerator.generate(
                        mahallasInteractor.session.currentTimeInMiles,
                        mahallasAccount.email,
                        mahallasAccount.id
                    )
                )
                val mahallasMapped = mahallas.map { MahallasMapper(it) }
                    .subscribeOn(mahallasInteractor.schedulers.io())
                    .observeOn(mahallasInteractor.schedulers.ui())
                val mahallasSubscribe = MahallasSubscribeAction(mahallasPresenter)
                val mahallasSubscribed = mahallasMapped.doOnSubscribe { mahallasSubscribe(it) }
                val mahallasSingle = mahallasSubscribed.doFinally { mahallasPresenter.viewState.showProgress(false) }
                val mahallasResult = MahallasResultHandler(mahallasPresenter)
                val mahallasError = MahallasErrorHandler(mahallasPresenter)
                val mahallasObserver = ConsumerSingleObserver<List<uz.ssd.egaz.entity.dictionary.DictionaryMahallas>>({ mahallasResult(it) }, { mahallasError(it) })
                mahallasSingle.subscribe(mahallasObserver)
                mahallasPresenter.addSubscription(mahallasObserver)

                // Runs right after the three requests are started, not after they finish, because
                // they complete asynchronously.
                fragment.updateSaveButtonState()
            }

            // ---------------------------------------------------------
            // ELSE → HistoryListLoadedFragment
            // ---------------------------------------------------------
            else -> {
                // Any kind other than 0 or 1 lands here.
                val fragment = owner as HistoryListLoadedFragment
                val binding = fragment.requireBinding()

                ViewUtils.setVisible(binding.spinnerDictionary, true)

                // Stores the raw adapter position, not the organisation id.
                fragment.selectedIndex = position

                // listType 1 fills firstOrganisationId; every other value, such as 2, fills
                // secondOrganisationId.
                if (fragment.listType == 1) {
                    val id = (parent.adapter.getItem(position) as DictionaryOrganisation).id
                    fragment.presenter.firstOrganisationId = id
                } else {
                    val id = (parent.adapter.getItem(position) as DictionaryOrganisation).id
                    fragment.presenter.secondOrganisationId = id
                }

                // reloadPage receives the same id that was just stored in the first or second
                // slot.
                fragment.presenter.reloadPage(
                    (parent.adapter.getItem(position) as DictionaryOrganisation).id
                )
            }
        }
    }
}
