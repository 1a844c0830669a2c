/*
 * Loads the repair history once, when the view first attaches, and passes the loading state, the
 * list or a handled error message to the view. loadHistory makes one interactor call, and
 * BasePresenter keeps that subscription through addSubscription. A PagedLoader is also built over
 * the same interactor call, with a data source that forwards the loader's callbacks to view
 * methods. onDestroy cancels the loader's state.
 */
package uz.ssd.egaz.presentation.repair.history

import moxy.InjectViewState
import navigation.ScreenRouter
import app.dialogs.PagedLoader
import app.presenter.BasePresenter
import app.repair.history.RepairHistoryView
import uz.ssd.egaz.entity.history.repair.HistoryRepairList
import uz.ssd.egaz.model.interactor.HistoryInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler

@InjectViewState
class HistoryRepairListPresenter(
    val interactor: HistoryInteractor,
    val errorHandler: ErrorHandler,
    val router: ScreenRouter
) : BasePresenter<RepairHistoryView>() {

    /**
     * Cleared after the first load, so within this presenter instance onFirstViewAttach starts the
     * history request only once.
     */
    var isFirstLoad = true

    /**
     * Each request the loader makes calls loadRepairHistory again. The unchecked cast only changes
     * the Single's declared element type and converts no items.
     */
    val paginator = PagedLoader(
        { @Suppress("UNCHECKED_CAST") (interactor.loadRepairHistory() as io.reactivex.Single<List<HistoryRepairList>>) },
        object : PagedLoader.PagedDataSource<HistoryRepairList> {
            override fun setRefreshing(refreshing: Boolean) {
                viewState.setLoading(refreshing)
            }

            override fun showItems(list: List<HistoryRepairList>, refreshing: Boolean) {
                viewState.showHistoryList(list, refreshing)
            }

            override fun showItemError(e: Throwable?, refreshing: Boolean) {
                // A null error still reaches the view, as a null message.
                if (e != null)
                    errorHandler.handleError(e, { viewState.showMessage(it, refreshing) })
                else
                    viewState.showMessage(null, refreshing)
            }

            override fun setEmptyVisible(empty: Boolean) {

            }

            override fun setLoadingMore(loadingMore: Boolean) {
                viewState.setEmpty(loadingMore)
            }

            override fun showFatalError(throwable: Throwable) {
                errorHandler.handleError(throwable, { viewState.showToast(it) })
            }

            override fun setLoading(loadingMore: Boolean) {
                viewState.setRefreshing(loadingMore)
            }

        }
    )

    fun loadHistory() {
        interactor.loadRepairHistory()
            .doOnSubscribe {
                viewState.showMessage(null, false)
                viewState.setLoading(true)
            }
            .doFinally { viewState.setLoading(false) }
            .subscribe({
                // The whole result is passed in one call with the refreshing flag set, the same
                // flag the error path uses.
                @Suppress("UNCHECKED_CAST") viewState.showHistoryList(it as List<HistoryRepairList>, true)
            }, {
                errorHandler.handleError(it, {
                    viewState.showMessage(it, true)
                })
            })
            .let(::addSubscription)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the loader's state when the presenter is destroyed.
        paginator.state.onCancelled()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (isFirstLoad) {
            loadHistory()
            isFirstLoad = false
        }

    }

}
