/*
 * Turns navigation requests into submit calls: showing a screen goes through the injected
 * dispatcher, while the start-screen request is submitted on this router itself.
 */
package navigation

import actions.ActionSender
import bytes.WrappedByteString
import bytes.StreamByteString
import navigation.FragmentScreen

class ScreenRouter(
	val dispatcher: ActionSender
) : ActionSender() {
	fun showScreen(screen: FragmentScreen) {
		dispatcher.submit(
			StreamByteString(null),
			WrappedByteString(screen)
		)
	}

	/** Back to this flow's first screen. */
	fun requestStartScreen() {
		submit(StreamByteString(null))
	}
}
