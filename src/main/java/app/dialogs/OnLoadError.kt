/*
 * Hands a load failure to whichever PagedLoader state is current on arrival.
 */
package app.dialogs

class OnLoadError<T>(
  private val pagedLoader: PagedLoader<T>
) : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    pagedLoader.state.onError(throwable)
  }

}
