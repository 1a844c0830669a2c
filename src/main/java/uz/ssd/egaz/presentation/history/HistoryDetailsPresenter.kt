/*
 * Loads a single history detail when the view first attaches. It parses the id from the HistoryId
 * tracker and shows a loading indicator until the request terminates. A successful result is cast
 * to HistoryLoadedDetail and shown with showDetails. On failure, the message from ErrorHandler
 * goes to showStatusAnimation. start sends a cancel through the router.
 */
package uz.ssd.egaz.presentation.history

import detailsui.HistoryDetailsView
import app.adapter.HistoryId
import app.di.binding.Tracker
import javax.inject.Inject
import moxy.InjectViewState
import navigation.ScreenRouter
import app.presenter.BasePresenter
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.DictionaryInteractor
import uz.ssd.egaz.model.interactor.HistoryInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler

@InjectViewState
class HistoryDetailsPresenter @Inject constructor(
	val interactor: HistoryInteractor,
	dictionary: DictionaryInteractor, val errorHandler: ErrorHandler,
	pref: Prefs, val router: ScreenRouter,
	@HistoryId
	val historyId: Tracker<String>
) : BasePresenter<HistoryDetailsView>() {

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		// If the tracker value is not an integer, parseInt throws here, before subscription, so no
		// loading indicator or status animation appears.
		interactor.loadDetail(Integer.parseInt(historyId.value))
			.doOnSubscribe { viewState.setLoadingVisible(true) }
			.doAfterTerminate { viewState.setLoadingVisible(false) }
			.subscribe({ viewState.showDetails(true, it as uz.ssd.egaz.entity.history.gns.HistoryLoadedDetail) }, {
				it?.let {
					errorHandler.handleError(it) {
						viewState.showStatusAnimation(it, true)
					}

				}
			})
			.run(this::addSubscription)
	}

	/** Back: leaves the detail. */
	fun start() = router.sendCancel()
}
