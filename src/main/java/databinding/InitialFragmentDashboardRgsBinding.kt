/*
 * Holds the RGS dashboard's views, which are passed in already found. The class does no inflation
 * or lookup itself and only exposes the ConstraintLayout root through ViewBinding.
 */
package databinding

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.github.mikephil.charting.charts.PieChart

/**
 * View binding of initial_fragment_dashboard_rgs, in the order DashboardRgsFragment looks the views up.
 */
class InitialFragmentDashboardRgsBinding(
    private val rootView: ConstraintLayout,
    val btnStart: FrameLayout,
    val flSeeHistory: PieChart,
    val toolbar: Toolbar,
    val tvFailedAmount: TextView,
    val tvHaveNotSend: TextView,
    val tvSuccessfullySent: TextView
) : ViewBinding {
    /**
     * getRoot narrows the return type to ConstraintLayout, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
