package navigation

import actions.ActionSender
import bytes.HoldingStreamByteString
import bytes.ShowScreenAction
import navigation.FragmentScreen

class ScreenRouter(
	val dispatcher: ActionSender
) : ActionSender() {
	/**
	 * Submits through dispatcher rather than the router's own inherited ActionSender behaviour.
	 */
	fun showScreen(screen: FragmentScreen) {
		dispatcher.submit(
			ShowScreenAction(null),
			HoldingStreamByteString(screen)
		)
	}

	/** Back to this flow's first screen. */
	fun requestStartScreen() {
		submit(ShowScreenAction(null))
	}
}
