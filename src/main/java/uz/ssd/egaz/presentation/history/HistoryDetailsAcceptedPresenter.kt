/*
 * Loads one accepted-history detail, for the id held in the injected HistoryId tracker, when the
 * view first attaches. A progress indicator shows while the request runs. A successful result is
 * cast to HistoryAcceptedDetail and passed to the view's showHistoryList. A failure goes through
 * ErrorHandler into showEmptyError. start sends a cancel through the router.
 */
package uz.ssd.egaz.presentation.history

import app.adapter.HistoryId
import app.di.binding.Tracker
import historyui.HistoryDetailView as HistoryDetailsAcceptedView
import javax.inject.Inject
import moxy.InjectViewState
import navigation.ScreenRouter
import app.presenter.BasePresenter
import uz.ssd.egaz.model.interactor.HistoryInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler

@InjectViewState
class HistoryDetailsAcceptedPresenter@Inject constructor(
	val interactor: HistoryInteractor,
	val errorHandler: ErrorHandler,
	val router: ScreenRouter,
	@HistoryId val historyId: Tracker<String>
) : BasePresenter<HistoryDetailsAcceptedView>() {


	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		// Integer.parseInt throws NumberFormatException before anything is subscribed if the
		// tracker value is not a decimal integer, so neither the progress nor the error handler is
		// reached.
		interactor.loadAcceptedHistoryDetail(Integer.parseInt(historyId.value))
			.doOnSubscribe { viewState.showEmptyProgress(true) }
			.doAfterTerminate { viewState.showEmptyProgress(false) }
			.subscribe({ viewState.showHistoryList(true, it as uz.ssd.egaz.entity.history.gns.HistoryAcceptedDetail) }, { showFileError(it) })
			.run(this::addSubscription)
	}

	/**
	 * Only the message that ErrorHandler produces reaches the view, and it goes in as an appended
	 * empty-state error.
	 */
	private fun showFileError(throwable: Throwable) {
		errorHandler.handleError(throwable) { viewState.showEmptyError(it, true) }
	}


	/** Back: leaves the detail. */
	fun start() = router.sendCancel()
}
