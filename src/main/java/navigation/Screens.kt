package navigation

import analytics.MainScreen

/**
 * Screens that flows open by name.
 */
object Screens {
    val HOME: FragmentScreen = MainScreen
}
