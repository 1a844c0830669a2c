/*
 * Presenter for a history list whose content is chosen by the injected OnlyCredit tracker. Value 1
 * loads the realised list through loadRealisedList and shows it with showHistoryList. Value 2
 * loads the accepted list through loadHistoryList and shows it with showHistoryListLoaded. On
 * first attach it also fetches the organisation dictionary for a picker and puts a placeholder
 * entry first. Lists are loaded directly by loadList and loadAccepted. The two PagedLoader
 * delegates are wired to the view, and their state is cancelled after each direct load and on
 * destroy.
 */
package uz.ssd.egaz.presentation.history

import app.dao.DictionaryLoader
import app.adapter.OnlyCredit
import app.di.binding.Tracker
import historyui.HistoryListView
import javax.inject.Inject
import moxy.InjectViewState
import navigation.ScreenRouter
import app.dialogs.PagedLoader
import app.presenter.BasePresenter
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.entity.history.gns.HistoryAccepted
import uz.ssd.egaz.entity.history.gns.HistoryLoadList
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.HistoryInteractor
import uz.ssd.egaz.presentation.global.ErrorHandler

/**
 * Show List HistoryDetails from service
 */
@InjectViewState
class HistoryListPresenter @Inject constructor(val interactor: HistoryInteractor,
											   val errorHandler: ErrorHandler,
											   val router: ScreenRouter,
											   val dictionary: DictionaryLoader,
											   val pref: Prefs,
											   @OnlyCredit val onlyCredit: Tracker<Int>
) : BasePresenter<HistoryListView>() {
	/**
	 * On Default  credits
	 */
	// the requested page number is ignored, the first page is always loaded
	private val loadListDelegate = PagedLoader<HistoryLoadList>({ @Suppress("UNCHECKED_CAST") (interactor.loadRealisedList(0) as io.reactivex.Single<List<HistoryLoadList>>) },
		object : PagedLoader.PagedDataSource<HistoryLoadList> {
			// Loading-more drives the page spinner, while refreshing drives the empty-screen
			// spinner, which is the same one loadList and loadAccepted use.
			override fun setLoadingMore(value: Boolean) {
				viewState.showPageProgress(value)
			}

			override fun setRefreshing(value: Boolean) {
				viewState.showEmptyProgress(value)
			}

			override fun setLoading(value: Boolean) {
				viewState.showRefreshProgress(value)
			}

			override fun setEmptyVisible(value: Boolean) {
				viewState.showEmptyView(value)
			}

			// With a null error the view still gets showEmptyError, with a null message and the
			// given append flag.
			override fun showItemError(error: Throwable?, append: Boolean) {
				error?.let { t ->
					errorHandler.handleError(t, { message ->
						viewState.showEmptyError(message, append)
					})
				} ?: viewState.showEmptyError(null, append)
			}

			// Fatal errors surface as a one-off message instead of the empty-state error.
			override fun showFatalError(error: Throwable) {
				errorHandler.handleError(error, { message ->
					viewState.showMessage(message)
				})
			}

			// The reset flag tells the view to replace its items instead of appending them.
			override fun showItems(list: List<HistoryLoadList>, reset: Boolean) {
				viewState.showHistoryList(list, reset)
			}

		})
	/**
	 * On Accepted History Check
	 */
	private val loadAcceptedDelegate = PagedLoader<HistoryAccepted>({ @Suppress("UNCHECKED_CAST") (interactor.loadHistoryList(0) as io.reactivex.Single<List<HistoryAccepted>>) },
		object : PagedLoader.PagedDataSource<HistoryAccepted> {
			override fun setLoadingMore(value: Boolean) {
				viewState.showPageProgress(value)
			}

			override fun setRefreshing(value: Boolean) {
				viewState.showEmptyProgress(value)
			}

			override fun setLoading(value: Boolean) {
				viewState.showRefreshProgress(value)
			}

			override fun setEmptyVisible(value: Boolean) {
				viewState.showEmptyView(value)
			}

			override fun showItemError(error: Throwable?, append: Boolean) {
				error?.let { t ->
					errorHandler.handleError(t, { message ->
						viewState.showEmptyError(message, append)
					})
				} ?: viewState.showEmptyError(null, append)
			}

			override fun showFatalError(error: Throwable) {
				errorHandler.handleError(error, { message ->
					viewState.showMessage(message)
				})
			}

			// This delegate feeds showHistoryListLoaded, unlike the realised-list delegate, which
			// feeds showHistoryList.
			override fun showItems(list: List<HistoryAccepted>, reset: Boolean) {
				viewState.showHistoryListLoaded(list, reset)
			}

		})

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()

		// The flag keeps the list and dictionary requests from being issued twice on this
		// presenter instance.
		if (isFirstAttach) {
			when {
				// Any mode other than 1 or 2 loads no list here, but the dictionary below is still
				// fetched.
				onlyCredit.value == 1 -> {
					//Get Only Credits List
					loadList(loadListPage)
					// The list request is already subscribed, so cancelling the delegate state
					// does not stop it.
					loadListDelegate.state.clear()
				}
				onlyCredit.value == 2 -> {
					//Get Only Accepted List
					loadAccepted(loadAcceptedPage)
					loadAcceptedDelegate.state.clear()
				}
			}

			// This uses the same showEmptyProgress indicator as the list load, so whichever
			// request terminates first hides it.
			dictionary.getDictionary().doOnSubscribe {
				viewState.showEmptyProgress(true)
			}
				.doAfterTerminate {
					viewState.showEmptyProgress(false)
				}
				.subscribe({
					val result = ArrayList<DictionaryOrganisation>()
					@Suppress("UNCHECKED_CAST") result.addAll(it as List<DictionaryOrganisation>)
					// The placeholder goes at index 0, so a dictionary of 3 organisations yields 4
					// entries with the "not selected" entry first.
					result.add(0, DictionaryOrganisation(0, "Не выбрано", "0", "0", "rgs", ""))
					viewState.showOrganisations(result)
				},
					{
						// A dictionary failure is shown as a message and leaves the list state
						// untouched.
						errorHandler.handleError(it) {
							viewState.showMessage(it)
						}
					})
				.run(this::addSubscription)
			isFirstAttach = false
		}
	}


	/**
	 * These are read only at first attach, so with the default 0 the first request asks for page
	 * 0.
	 */
	var loadListPage = 0
	var loadAcceptedPage = 0
	/**
	 * On subscribe it clears any previous empty-state error before showing progress. A success
	 * replaces the whole list (reset true), and a failure is shown as an appended empty-state
	 * error.
	 */
	private fun loadAccepted(page: Int) {
		interactor.loadHistoryList(page)
			.doOnSubscribe {
				viewState.showEmptyError(null, false)
				viewState.showEmptyProgress(true)

			}.doAfterTerminate {
				viewState.showEmptyProgress(false)
			}.subscribe(
			{
				@Suppress("UNCHECKED_CAST") viewState.showHistoryListLoaded(it as List<HistoryAccepted>, true)
			},
			{
				it?.let {
					errorHandler.handleError(it) {
						viewState.showEmptyError(it, true)
					}
				}

			}
		).run(this::addSubscription)
	}

	/**
	 * Same flow as loadAccepted, but for the realised list and the showHistoryList view command.
	 */
	private fun loadList(page: Int) {
		interactor.loadRealisedList(page).doOnSubscribe {
			viewState.showEmptyError(null, false)
			viewState.showEmptyProgress(true)

		}.doAfterTerminate {
			viewState.showEmptyProgress(false)
		}.subscribe(
			{
				@Suppress("UNCHECKED_CAST") viewState.showHistoryList(it as List<HistoryLoadList>, true)
			},
			{
				it?.let {
					errorHandler.handleError(it) {
						viewState.showEmptyError(it, true)
					}
				}
			}
		).run(this::addSubscription)
	}

	/**
	 * Starts true and is set false only at the end of the first-attach branch.
	 */
	private var isFirstAttach = true
	/**
	 * Reload All Page
	 */
	fun reloadPage(page: Int) {
		// Every value other than 1 reloads the accepted list. For example, mode 3 loads nothing on
		// first attach, but onRefresh loads the accepted list.
		if (onlyCredit.value == 1) {
			loadList(page)
			loadListDelegate.state.reset()
		} else {
			loadAccepted(page)
			loadAcceptedDelegate.state.reset()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Only modes 1 and 2 cancel a delegate; other values leave both untouched.
		when (onlyCredit.value) {
			1 -> {
				loadListDelegate.state.clear()
			}
			2 -> {
				loadAcceptedDelegate.state.clear()
			}
		}
	}

	/**
	 * Exposes the injected Prefs under a public name.
	 */
	val prefs get() = pref

	/** Organisations picked in the spinner of the loaded (1) and accepted (2) list. */
	var firstOrganisationId = 0
	var secondOrganisationId = 0

	/** Swipe or "retry": the list again for the account's organisation. */
	fun onRefresh() = reloadPage(0)

	/**
	 * clear and reset both only call onCancelled, so they behave the same.
	 */
	private fun <T> PagedLoader.PagedState<T>.clear() = onCancelled()
	private fun <T> PagedLoader.PagedState<T>.reset() = onCancelled()
}
