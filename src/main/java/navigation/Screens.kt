package navigation

import analytics.MainScreen
import analytics.OperationOrdersScreen
import androidx.fragment.app.Fragment

/**
 * Screens that flows open by name.
 */
object Screens {
    val HOME: FragmentScreen = MainScreen

    // The RGS dashboard's chart and "see history": the organisation's orders (accepted, not yet sold out).
    val ActiveUnrealized: FragmentScreen = OperationOrdersScreen

    // Screens opened from the main screen and the dashboards whose fragments are not in the build yet.
    val Repair: FragmentScreen = analytics.RepairScreen
    val BalloonsRequest: FragmentScreen = analytics.BalloonsRequestScreen
    val NotSoldBalloon: FragmentScreen = analytics.NotSoldBalloonScreen
    fun HistoryFlow(userRoleId: Int): FragmentScreen = analytics.HistoryFlow(userRoleId)
    // The GNS dashboard's history icon, long press: the batches stored on the device, to send or delete one.
    val LocalBalloons: FragmentScreen = object : FragmentScreen() { override fun createFragment(): Fragment = uz.ssd.egaz.ui.gns.db.AllBalloonFragment() }
    // The RGS dashboard's menu: a new balloon, stored on the device until the local list sends it.
    val CreateBalloon: FragmentScreen = object : FragmentScreen() { override fun createFragment(): Fragment = uz.ssd.egaz.ui.rgs.balloon.CreateNewBalloonFragment() }
}
