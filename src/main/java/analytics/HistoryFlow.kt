/*
 * Screen for a user role id that opens a new HistoryFlowFragment.
 */
package analytics

import android.os.Bundle
import androidx.fragment.app.Fragment
import history.HistoryFlowFragment
import navigation.FragmentScreen

data class HistoryFlow(private val userRoleId: Int) : FragmentScreen() {
    override fun createFragment(): Fragment =
        HistoryFlowFragment().apply {
            arguments = Bundle().apply {
                // The id is stored as a String, so role 3 arrives as "3" and must be read with
                // getString.
                putString("arg_role_user", userRoleId.toString())
            }
        }
}
