/*
 * Bindings for the RGS order detail screens. ListOrdersBinding only holds views passed to it. The
 * tab bindings inflate their layout with attach set to false, then look every view up eagerly in
 * property initializers, wrapping the progress and error includes in ProgressStateBinding and
 * ErrorLayoutBinding. Because the lookups are typed non-null, building a binding on a view that
 * lacks one of the ids fails at once instead of leaving a null field.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.ferfalk.simplesearchview.SimpleSearchView
import com.google.android.material.tabs.TabLayout
import common.ProgressStateBinding
import uz.ssd.egaz.R

/** Bindings of the RGS order detail: the tab host (fragment_all_operation) and its tab lists. */
class ListOrdersBinding(val root: LinearLayout, val pager: ViewPager2, val searchView: SimpleSearchView, val tabLayout: TabLayout, val toolbar: Toolbar)

/** layout_error_state as the order tabs read it. */
class ErrorLayoutBinding(val root: View) {
    val animationView: LottieAnimationView = root.findViewById(R.id.animationView)
    /**
     * animation is a second name for animationView and returns the same instance.
     */
    val animation get() = animationView
    /**
     * The retry button is looked up by refreshButton, an id that differs from the property's name.
     */
    val retryButton: View = root.findViewById(R.id.refreshButton)
}

/** fragment_balloon_operation: the not sold and buy tabs (the header only on not sold). */
class FragmentBalloonOperationBinding(val root: LinearLayout) {
    val swipeToRefresh: SwipeRefreshLayout = root.findViewById(R.id.swipeToRefresh)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val emptyTextView: TextView = root.findViewById(R.id.emptyTextView)
    /**
     * bind casts the found view to FrameLayout, so the progressLayout include must have a
     * FrameLayout root.
     */
    val progressLayout = ProgressStateBinding.bind(root.findViewById(R.id.progressLayout))
    val errorLayout = ErrorLayoutBinding(root.findViewById(R.id.errorLayout))
    val tvDate: TextView = root.findViewById(R.id.tvDate)
    val tvGNS: TextView = root.findViewById(R.id.tvGNS)
    val tvRGS: TextView = root.findViewById(R.id.tvRGS)
    val gMapRegionGns: View = root.findViewById(R.id.gMapRegionGns)
    val tvRegionQomtGns: View = root.findViewById(R.id.tvRegionQomtGns)
    val gMapDistrictGns: View = root.findViewById(R.id.gMapDistrictGns)
    val tvDistrictQomtGns: View = root.findViewById(R.id.tvDistrictQomtGns)
    val llMahalla: View = root.findViewById(R.id.llMahalla)
    val mahalla: TextView = root.findViewById(R.id.mahalla)
    val llDriver: View = root.findViewById(R.id.llDriver)
    val driverInfo: TextView = root.findViewById(R.id.driverInfo)
    val llVehicle: View = root.findViewById(R.id.llVehicle)
    val vehicleInfo: TextView = root.findViewById(R.id.vehicleInfo)

    companion object {
        // Inflates with attach set to false and casts the result, so the layout root must be a
        // LinearLayout, and the returned view is not yet added to parent.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            FragmentBalloonOperationBinding(inflater.inflate(R.layout.fragment_balloon_operation, parent, false) as LinearLayout)
    }
}

/** fragment_sold_balloon: the sold tab. */
class SoldBalloonBinding(val root: LinearLayout) {
    /**
     * On the sold tab the refresh layout's id is swipeRefresh, not swipeToRefresh as on the other
     * tab.
     */
    val swipeRefresh: SwipeRefreshLayout = root.findViewById(R.id.swipeRefresh)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val emptyTextView: TextView = root.findViewById(R.id.emptyTextView)
    /**
     * On the sold tab the includes are named progress and loadingLayout. loadingLayout is the
     * error-state include and is read through ErrorLayoutBinding.
     */
    val progress = ProgressStateBinding.bind(root.findViewById(R.id.progress))
    val loadingLayout = ErrorLayoutBinding(root.findViewById(R.id.loadingLayout))

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            SoldBalloonBinding(inflater.inflate(R.layout.fragment_sold_balloon, parent, false) as LinearLayout)
    }
}
