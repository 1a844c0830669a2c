package history

import analytics.HistoryRepairScreen
import android.os.Bundle
import analytics.HistoryScreen
import uz.ssd.egaz.ui.global.FlowFragment

/**
 * The history flow of the signed-in role (arg_role_user, a String): the repair history of the
 * scanned balloon for repair (6), the GNS history tabs otherwise.
 */
class HistoryFlowFragment : FlowFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        startScreen = if (arguments?.getString("arg_role_user") == "6") HistoryRepairScreen else HistoryScreen
        super.onCreate(savedInstanceState)
    }
}
