/*
 * Drives paged loading of a list through a state machine: callers send events to the current state
 * object, which switches state, updates the PagedDataSource and may call requestPage. requestPage
 * runs loadFunction with an offset and routes the outcome through OnListLoaded or OnLoadError back
 * to whatever state is current then. The states share offset, items and the single in-flight
 * disposable. A loader starts in StateInitial and first loads on onEmpty; onFinished in
 * StateLoaded fetches the next page, and onCancelled moves to StateIdle, which none of these
 * states leave.
 */
package app.dialogs

import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.Single

class PagedLoader<T>(
  val loadFunction: (Int) -> Single<List<T>>,
  val dataSource: PagedDataSource<T>
) {

  /**
   * This is the start offset of the last page appended. It is reset to 0 on each first load and
   * raised by pageSize only after a next page succeeds.
   */
  private var offset = 0
  /**
   * Offsets step by this amount whatever size the received page had. For example, after the first
   * page offset is 0, the next request asks for 80, and on success offset becomes 80, so the
   * following request asks for 160.
   */
  private val pageSize = 80
  /**
   * This is the observer of the running request. requestPage and onCancelled dispose it so that a
   * superseded or cancelled response never reaches the state.
   */
  private var disposable: ConsumerSingleObserver<*>? = null
  var state: PagedState<T> = StateInitial()
  /**
   * The same list object is passed to showItems on every update, so appended pages change it in
   * place.
   */
  private val items = mutableListOf<T>()

  interface PagedState<T> {
    fun onCancelled()
    fun onRetried()
    fun onDataLoaded(list: List<T>)
    fun onEmpty()
    fun onFinished()
    fun onError(throwable: Throwable)
  }

  /**
   * Only onEmpty, which starts the first load, and onCancelled act; results arriving before any
   * request are ignored.
   */
  inner class StateInitial : PagedState<T> {

    override fun onCancelled() {
      state = StateIdle()
      disposable?.dispose()
    }

    override fun onRetried() {
    }

    override fun onDataLoaded(list: List<T>) {
    }

    override fun onEmpty() {
      state = StateLoadingFirst()

      dataSource.setRefreshing(true)
      requestPage(this@PagedLoader, 0)
    }

    override fun onFinished() {
    }

    override fun onError(throwable: Throwable) {
    }

  }

  /**
   * Reached when the first page came back empty; onRetried and onEmpty both hide the empty view
   * and reload from offset 0.
   */
  inner class StateEmpty : PagedState<T> {

    override fun onCancelled() {
      state = StateIdle()
      disposable?.dispose()
    }

    override fun onRetried() {
      state = StateLoadingFirst()

      dataSource.setEmptyVisible(false)
      dataSource.setRefreshing(true)
      requestPage(this@PagedLoader, 0)
    }

    override fun onDataLoaded(list: List<T>) {
    }

    override fun onEmpty() {
      state = StateLoadingFirst()

      dataSource.setEmptyVisible(false)
      dataSource.setRefreshing(true)
      requestPage(this@PagedLoader, 0)
    }

    override fun onFinished() {
    }

    override fun onError(throwable: Throwable) {
    }

  }

  /**
   * Reached when the first load fails; onRetried and onEmpty both clear the error view and reload
   * from offset 0.
   */
  inner class StateError : PagedState<T> {

    override fun onCancelled() {
      state = StateIdle()
      disposable?.dispose()
    }

    override fun onRetried() {
      state = StateLoadingFirst()

      dataSource.showItemError(null, false)
      dataSource.setRefreshing(true)
      requestPage(this@PagedLoader, 0)
    }

    override fun onDataLoaded(list: List<T>) {
    }

    override fun onEmpty() {
      state = StateLoadingFirst()

      dataSource.showItemError(null, false)
      dataSource.setRefreshing(true)
      requestPage(this@PagedLoader, 0)
    }

    override fun onFinished() {
    }

    override fun onError(throwable: Throwable) {
    }

  }

  inner class StateLoadingFirst : PagedState<T> {

    override fun onCancelled() {
      state = StateIdle()
      disposable?.dispose()
    }

    /**
     * Restarts the page-0 request without changing state; requestPage drops the one still running.
     */
    override fun onRetried() {
      requestPage(this@PagedLoader, 0)
    }

    /**
     * A non-empty first page replaces items entirely, so rows from an earlier load are never kept;
     * an empty one leads to StateEmpty.
     */
    override fun onDataLoaded(list: List<T>) {
      if (list.isNotEmpty()) {
        state = StateLoaded()

        items.clear()
        items += list
        offset = 0

        dataSource.showItems(items, true)
        dataSource.setRefreshing(false)
      } else {
        state = StateEmpty()

        dataSource.setRefreshing(false)
        dataSource.setEmptyVisible(true)
      }
    }

    override fun onEmpty() {
    }

    override fun onFinished() {
    }

    override fun onError(throwable: Throwable) {
      state = StateError()

      dataSource.setRefreshing(false)
      dataSource.showItemError(throwable, true)
    }

  }

  /**
   * Reloads page 0 while the current rows stay on screen, signalled through setLoading instead of
   * the refreshing indicator.
   */
  inner class StateRefreshing : PagedState<T> {

    override fun onCancelled() {
      state = StateIdle()
      disposable?.dispose()
    }

    override fun onRetried() {
      state = StateLoadingFirst()

      DataSourceHelpers.clearItems(dataSource)

      dataSource.setLoading(false)
      dataSource.setRefreshing(true)
      requestPage(this@PagedLoader, 0)
    }

    override fun onDataLoaded(list: List<T>) {
      if (list.isNotEmpty()) {
        state = StateLoaded()

        items.clear()
        items += list
        offset = 0

        dataSource.setLoading(false)
        dataSource.showItems(items, true)
      } else {
        state = StateEmpty()

        items.clear()
        DataSourceHelpers.clearItems(dataSource)

        dataSource.setLoading(false)
        dataSource.setEmptyVisible(true)
      }
    }

    override fun onEmpty() {
    }

    override fun onFinished() {
    }

    /**
     * A failed refresh keeps the old items and returns to StateLoaded, reporting through
     * showFatalError rather than the item error view.
     */
    override fun onError(throwable: Throwable) {
      state = StateLoaded()

      dataSource.setLoading(false)
      dataSource.showFatalError(throwable)
    }

  }

  inner class StateLoaded : PagedState<T> {

    override fun onCancelled() {
      state = StateIdle()
      disposable?.dispose()
    }

    /**
     * Retry is a full reload that clears the shown list first, unlike onEmpty, which refreshes
     * over it.
     */
    override fun onRetried() {
      state = StateLoadingFirst()

      DataSourceHelpers.clearItems(dataSource)

      dataSource.setRefreshing(true)
      requestPage(this@PagedLoader, 0)
    }

    override fun onDataLoaded(list: List<T>) {
    }

    override fun onEmpty() {
      state = StateRefreshing()

      dataSource.setLoading(true)
      requestPage(this@PagedLoader, 0)
    }

    override fun onFinished() {
      state = StateLoadingNext()

      dataSource.setLoadingMore(true)
      // offset itself moves only when this page arrives, so a failed request here is asked for
      // again at the same offset on the next onFinished.
      requestPage(this@PagedLoader, offset + pageSize)
    }

    override fun onError(throwable: Throwable) {
    }

  }

  inner class StateLoadingNext : PagedState<T> {

    override fun onCancelled() {
      state = StateIdle()
      disposable?.dispose()
    }

    override fun onRetried() {
      state = StateLoadingFirst()

      DataSourceHelpers.clearItems(dataSource)

      dataSource.setLoadingMore(false)
      dataSource.setRefreshing(true)
      requestPage(this@PagedLoader, 0)
    }

    /**
     * An empty next page marks the end: StateFinished ignores onFinished, so no further pages are
     * requested.
     */
    override fun onDataLoaded(list: List<T>) {
      if (list.isNotEmpty()) {
        state = StateLoaded()

        items += list
        offset += pageSize

        dataSource.setLoadingMore(false)
        dataSource.showItems(items, true)
      } else {
        state = StateFinished()

        dataSource.setLoadingMore(false)
      }
    }

    override fun onEmpty() {
      state = StateRefreshing()

      dataSource.setLoadingMore(false)
      dataSource.setLoading(true)
      requestPage(this@PagedLoader, 0)
    }

    override fun onFinished() {
    }

    /**
     * offset stays unchanged, so the following onFinished repeats this same page.
     */
    override fun onError(throwable: Throwable) {
      state = StateLoaded()

      dataSource.setLoadingMore(false)
      dataSource.showFatalError(throwable)
    }

  }

  /**
   * Even after the last page, onEmpty still refreshes from 0 and onRetried still does a full
   * reload.
   */
  inner class StateFinished : PagedState<T> {

    override fun onCancelled() {
      state = StateIdle()
      disposable?.dispose()
    }

    override fun onRetried() {
      state = StateLoadingFirst()

      DataSourceHelpers.clearItems(dataSource)

      dataSource.setRefreshing(true)
      requestPage(this@PagedLoader, 0)
    }

    override fun onDataLoaded(list: List<T>) {
    }

    override fun onEmpty() {
      state = StateRefreshing()

      dataSource.setLoading(true)
      requestPage(this@PagedLoader, 0)
    }

    override fun onFinished() {
    }

    override fun onError(throwable: Throwable) {
    }

  }

  /**
   * Every event is ignored here, including results that arrive late.
   */
  inner class StateIdle : PagedState<T> {

    override fun onCancelled() {
    }

    override fun onRetried() {
    }

    override fun onDataLoaded(list: List<T>) {
    }

    override fun onEmpty() {
    }

    override fun onFinished() {
    }

    override fun onError(throwable: Throwable) {
    }
  }

  interface PagedDataSource<T> {
    fun setRefreshing(visible: Boolean)
    fun showItems(items: List<T>, visible: Boolean)
    fun showItemError(throwable: Throwable?, visible: Boolean)
    fun setEmptyVisible(visible: Boolean)
    fun setLoadingMore(visible: Boolean)
    fun showFatalError(throwable: Throwable)
    fun setLoading(visible: Boolean)
  }

  companion object {

    object DataSourceHelpers {

      // Hides the list and drops its contents
      fun <T> clearItems(dataSource: PagedDataSource<T>) {
        dataSource.showItems(items = listOf(), visible = false)
      }

    }

    // Drops the running request and subscribes to the page starting at the given offset
    fun <T> requestPage(pagedLoader: PagedLoader<T>, offset: Int) {
      pagedLoader.disposable?.dispose()
      val request = pagedLoader.loadFunction.invoke(offset)
      // The callbacks read pagedLoader.state only when they fire, so the state at arrival, not at
      // request time, handles the result.
      val observer = ConsumerSingleObserver<List<T>>(
        OnListLoaded(pagedLoader),
        OnLoadError(pagedLoader)
      )
      request.subscribe(observer)
      pagedLoader.disposable = observer
    }

  }

}
