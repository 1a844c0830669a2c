/*
 * Callable that writes the given text into the presenter's view input, passing true as the flag.
 */
package uz.ssd.egaz.presentation.rgs.db

class BalloonSearchHandler(
    private val presenter: ListAddNewBalloonPresenter
) : (String) -> Unit {
    override fun invoke(value: String) {
        presenter.viewState.setInputText(value, true)
    }
}
