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
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.ui.gns.balloon.BalloonsAcceptFragment
import uz.ssd.egaz.ui.gns.balloon.BalloonsRequestFragment
import uz.ssd.egaz.ui.gns.history.HistoryListLoadedFragment

/**
 * One listener serves three screens; kind picks the branch and owner must match its fragment type,
 * or the cast throws ClassCastException.
 */
class DropdownSelectionListener(
    val owner: ScopedFragment,
    val kind: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // kind 0 is the accept screen, 1 the request screen, and any other value the history list.
        when (kind) {

            // ---------------------------------------------------------
            // CASE 0 → BalloonsAcceptFragment
            // ---------------------------------------------------------
            0 -> {
                val fragment = owner as BalloonsAcceptFragment
                val binding = fragment.requireBinding()

                ViewUtils.setVisible(binding.tilInspector, true)

                // The adapter must hold DictionaryOrganisation items, in every branch of this
                // listener.
                val selected = parent.adapter.getItem(position) as DictionaryOrganisation
                // Stored before updateSaveButtonState runs, so the button state reflects this
                // pick.
                fragment.selectedId = selected.id

                fragment.presenter.loadBalloon(
                    (parent.adapter.getItem(position) as DictionaryOrganisation).id
                )

                fragment.updateSaveButtonState()
            }

            // ---------------------------------------------------------
            // CASE 1 → BalloonsRequestFragment
            // ---------------------------------------------------------
            1 -> {
                val fragment = owner as BalloonsRequestFragment
                val binding = fragment.requireBinding()

                binding.layoutDetails.visibility = View.VISIBLE

                val selected = parent.adapter.getItem(position) as DictionaryOrganisation
                fragment.selectedOrganisationId = selected.id

                // Reads back the id assigned just above; !! throws if that id was null.
                fragment.presenterGNS.loadBalloon(fragment.selectedOrganisationId!!)

                // === Load Drivers ===
                val driversPresenter = fragment.presenterGNS
                // Drivers, vehicles and mahallas load as three separate requests, each with its
                // own observer and error handler.
                val driversOrganisationId = fragment.selectedOrganisationId!!
                val driversInteractor = driversPresenter.dictionaryInteractor
                // Requires a logged-in account: !! throws NullPointerException when
                // session.account is null.
                val driversAccount = driversInteractor.session.account!!
                // The token is built per request from session time, account email and account id.
                val drivers = driversInteractor.api.getDrivers(
                    "drivers", null, driversAccount.id, driversOrganisationId,
                    driversInteractor.tokenGenerator.generate(
                        driversInteractor.session.currentTimeInMiles,
                        driversAccount.email,
                        driversAccount.id
                    )
                )
                val driversMapped = db.d_2(drivers) { DriversMapper(it) }
                    .d(driversInteractor.schedulers.io())
                    .b(driversInteractor.schedulers.ui())
                val driversSubscribe = DriversSubscribeAction(driversPresenter)
                val driversSubscribed = db.c_2(driversMapped) { driversSubscribe(it) }
                // All three chains share one progress view; each passes its own
                // showProgress(false) lambda.
                val driversSingle = db.b_2(driversSubscribed) { driversPresenter.viewState.showProgress(false) }
                val driversResult = DriversResultHandler(driversPresenter)
                val driversError = DriversErrorHandler(driversPresenter)
                val driversObserver = ab.d_2({ driversResult(it) }, { driversError(it) })
                driversSingle.a(driversObserver)
                // Registered through addSubscription, the same as the vehicles and mahallas
                // observers.
                driversPresenter.addSubscription(driversObserver)

                // === Load Vehicles ===
                val vehiclesPresenter = fragment.presenterGNS
                val vehiclesOrganisationId = fragment.selectedOrganisationId!!
                val vehiclesInteractor = vehiclesPresenter.dictionaryInteractor
                val vehiclesAccount = vehiclesInteractor.session.account!!
                // Same argument order as getDrivers: name, null, account id, organisation id,
                // token.
                val vehicles = vehiclesInteractor.api.getVehicles(
                    "vehicles", null, vehiclesAccount.id, vehiclesOrganisationId,
                    vehiclesInteractor.tokenGenerator.generate(
                        vehiclesInteractor.session.currentTimeInMiles,
                        vehiclesAccount.email,
                        vehiclesAccount.id
                    )
                )
                val vehiclesMapped = db.d_2(vehicles) { VehiclesMapper(it) }
                    .d(vehiclesInteractor.schedulers.io())
                    .b(vehiclesInteractor.schedulers.ui())
                val vehiclesSubscribe = VehiclesSubscribeAction(vehiclesPresenter)
                val vehiclesSubscribed = db.c_2(vehiclesMapped) { vehiclesSubscribe(it) }
                val vehiclesSingle = db.b_2(vehiclesSubscribed) { vehiclesPresenter.viewState.showProgress(false) }
                val vehiclesResult = VehiclesResultHandler(vehiclesPresenter)
                val vehiclesError = VehiclesErrorHandler(vehiclesPresenter)
                val vehiclesObserver = ab.d_2({ vehiclesResult(it) }, { vehiclesError(it) })
                vehiclesSingle.a(vehiclesObserver)
                vehiclesPresenter.addSubscription(vehiclesObserver)

                // === Load Mahallas ===
                val mahallasPresenter = fragment.presenterGNS
                val mahallasOrganisationId = fragment.selectedOrganisationId!!
                val mahallasInteractor = mahallasPresenter.dictionaryInteractor
                val mahallasAccount = mahallasInteractor.session.account!!
                // Unlike getDrivers and getVehicles, getMahallas takes no null second argument.
                val mahallas = mahallasInteractor.api.getMahallas(
                    "mahallas", mahallasAccount.id, mahallasOrganisationId,
                    mahallasInteractor.tokenGenerator.generate(
                        mahallasInteractor.session.currentTimeInMiles,
                        mahallasAccount.email,
                        mahallasAccount.id
                    )
                )
                val mahallasMapped = db.d_2(mahallas) { MahallasMapper(it) }
                    .d(mahallasInteractor.schedulers.io())
                    .b(mahallasInteractor.schedulers.ui())
                val mahallasSubscribe = MahallasSubscribeAction(mahallasPresenter)
                val mahallasSubscribed = db.c_2(mahallasMapped) { mahallasSubscribe(it) }
                val mahallasSingle = db.b_2(mahallasSubscribed) { mahallasPresenter.viewState.showProgress(false) }
                val mahallasResult = MahallasResultHandler(mahallasPresenter)
                val mahallasError = MahallasErrorHandler(mahallasPresenter)
                val mahallasObserver = ab.d_2({ mahallasResult(it) }, { mahallasError(it) })
                mahallasSingle.a(mahallasObserver)
                mahallasPresenter.addSubscription(mahallasObserver)

                fragment.updateSaveButtonState()
            }

            // ---------------------------------------------------------
            // ELSE → HistoryListLoadedFragment
            // ---------------------------------------------------------
            else -> {
                // Any kind other than 0 or 1 lands here, so owner must be a
                // HistoryListLoadedFragment.
                val fragment = owner as HistoryListLoadedFragment
                val binding = fragment.requireBinding()

                ViewUtils.setVisible(binding.spinnerDictionary, true)

                // Stores the list position, not the organisation id.
                fragment.selectedIndex = position

                // listType 1 writes firstOrganisationId; every other value writes
                // secondOrganisationId.
                if (fragment.listType == 1) {
                    val id = (parent.adapter.getItem(position) as DictionaryOrganisation).id
                    fragment.presenter.firstOrganisationId = id
                } else {
                    val id = (parent.adapter.getItem(position) as DictionaryOrganisation).id
                    fragment.presenter.secondOrganisationId = id
                }

                // Called after the matching id field is set, with the same organisation id.
                fragment.presenter.reloadPage(
                    (parent.adapter.getItem(position) as DictionaryOrganisation).id
                )
            }
        }
    }
}
