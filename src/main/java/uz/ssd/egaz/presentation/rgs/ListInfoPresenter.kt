/*
 * Shows HistoryRgsList records, paged from the network when online or read from a local store by
 * account name when offline. On first attach, a network check picks the path: online moves the
 * PagedLoader's state with onEmpty, and offline calls loadFromDatabase. The data source forwards
 * loader callbacks to the view, and an empty network result also falls back to loadFromDatabase. A
 * static helper loads one record by id, keeps it in historyList and shows it as a one-item list.
 */
package uz.ssd.egaz.presentation.rgs

import logging.Logger
import moxy.InjectViewState
import navigation.ScreenRouter
import app.dialogs.PagedLoader
import app.presenter.BasePresenter
import app.presenter.bind
import app.rgs.view.ListInfoView
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.ListInteractor
import uz.ssd.egaz.model.system.NetworkManager
import uz.ssd.egaz.model.system.ResourceManager
import uz.ssd.egaz.presentation.global.ErrorHandler

@InjectViewState
class ListInfoPresenter(
    val interactor: ListInteractor,
    val errorHandler: ErrorHandler,
    val router: ScreenRouter,
    val resourceManager: ResourceManager,
    val networkManager: NetworkManager,
    val prefs: Prefs
) : BasePresenter<ListInfoView>() {
    /**
     * Holds the record set by loadDetailByNumber's success callback. That helper's doFinally reads
     * it to choose what to show.
     */
    var historyList: HistoryRgsList?=null
    var isOnline = true
    /**
     * Nothing in this class changes isFirstPage or pageSize, so each page request from the loader
     * passes true and 50 along with the page number it is given.
     */
    var isFirstPage = true
    var pageSize = 50
    val paginator = PagedLoader(
        { page ->
            interactor.fetchAllList(page, pageSize, isFirstPage)
        },
        object : PagedLoader.PagedDataSource<HistoryRgsList> {
            override fun setRefreshing(refreshing: Boolean) {
                viewState.setLoading(refreshing)
            }

            override fun showItems(list: List<HistoryRgsList>, refreshing: Boolean) {
                viewState.showList(list, refreshing)
                // Logs the record with the smallest change_date. sortedWith sorts a new list, so
                // the shown order is unchanged. An empty list logs the text "null".
                Logger.log(list.sortedWith(compareBy { it.change_date }).firstOrNull().toString())
            }

            override fun showItemError(e: Throwable?, refreshing: Boolean) {
                if (e != null)
                    errorHandler.handleError(e, { viewState.showResult(it, refreshing) })
                else
                    viewState.showResult(null, refreshing)
            }

            override fun setEmptyVisible(empty: Boolean) {
                // When the network gives no items, the locally stored list is shown instead.
                if (empty) loadFromDatabase()
            }

            override fun setLoadingMore(loadingMore: Boolean) {
                viewState.setRefreshing(loadingMore)
            }

            override fun showFatalError(throwable: Throwable) {
                errorHandler.handleError(throwable, { viewState.showMessage(it) })
            }

            override fun setLoading(loadingMore: Boolean) {
                viewState.setRefreshing(loadingMore)
            }

        }
    )

    var page = 0

    fun loadFromDatabase() {

        // Needs an account in Prefs. If there is none, the !! throws before the subscription
        // exists, so that error never reaches errorHandler.
        interactor.getAllLocalListByName(prefs.account!!.name)
            .doOnSubscribe {
                viewState.showResult(null, false)
                viewState.setLoading(true)
            }
            .doFinally { viewState.setLoading(false) }
            .subscribe({
                viewState.showList(it, true)
            }, {
                errorHandler.handleError(it, { viewState.showResult(it, true) })
            })
            .bind(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Checked once per first attach, so a later change in connectivity does not switch between
        // the network and local paths.
        isOnline = networkManager.isNetworkAvailable()
            if (isOnline){
                paginator.state.onEmpty()
            }
            else{
                loadFromDatabase()
            }

    }

    companion object {
        /**
         * Takes the presenter as an argument and works only through its public members.
         */
        @JvmStatic
        fun loadDetailByNumber(presenter: ListInfoPresenter, id: Int) {

            presenter.interactor.loadDetailInfo(id)
                .doOnSubscribe {
                    // Sets the buttons' text state to true while loading. If no record is held
                    // when the call ends, doFinally sets it back to false.
                    presenter.viewState.setButtonsText(true)
                }
                .doFinally {
                    // In RxJava, doFinally runs after the success or error callback, so after a
                    // success historyList already holds the new record. After an error it still
                    // holds any earlier record: if id 5 loaded before and the next call fails,
                    // record 5 is shown again.
                    if (presenter.historyList != null) {
                        val list = java.util.ArrayList<HistoryRgsList>()
                        list.add(presenter.historyList!!)
                        presenter.viewState.showList(list, true)
                    } else {
                        presenter.viewState.setButtonsText(false)
                    }
                }
                .subscribe({
                    presenter.historyList = it
                }, { presenter.errorHandler.handleError(it, { presenter.viewState.showMessage(it) }) })
                .bind(presenter)
        }
    }
}
