/*
 * Hands a loaded page to whichever PagedLoader state is current on arrival.
 */
package app.dialogs

class OnListLoaded<T>(
  private val pagedLoader: PagedLoader<T>
) : (List<T>) -> Unit {

  override fun invoke(list: List<T>) {
    pagedLoader.state.onDataLoaded(list)
  }

}
