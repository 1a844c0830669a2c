/*
 * Shows the dashboard for the default role as a pie chart with two slices: the realised quantity
 * and the accepted quantity, both delivered by the presenter. onViewCreated styles the chart,
 * clears the shared entries list and asks the presenter to load. The presenter is then expected to
 * call showCount before showOffset: each call appends one slice, and only showOffset builds the
 * chart data. Tapping a slice, the buttons or the icon sends navigation requests through the
 * presenter's router.
 */
package uz.ssd.egaz.ui.main.dashboard

import analytics.RealisationScreen
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.binding.PieChartBinding
import app.dashboard.DashboardView
import app.dialogs.ScopedFragment
import app.ui.ClickThrottleListener
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import moxy.presenter.InjectPresenter
import navigation.Screens
import utils.onScreenResumed
import uz.ssd.egaz.R
import uz.ssd.egaz.presentation.main.dashboard.DashboardPresenter

class DashboardGnsFragment : ScopedFragment<PieChartBinding>(),
    DashboardView, OnChartValueSelectedListener {

    @InjectPresenter
    lateinit var presenter: DashboardPresenter

    /**
     * Shared by showCount and showOffset. It holds the slices in arrival order, which the two
     * colours in showOffset follow.
     */
    val entries = arrayListOf<PieEntry>()

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // A tap on any slice opens the same not-sold balloon screen; a null entry is ignored.
        if (e == null) return else presenter.router.sendRequest(Screens.NotSoldBalloon)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_dashboard, container, false)
        // missingId follows the checks in order, so the exception names the first absent view; if
        // btnContinue and btnContinueCredit exist but btnHistory does not, btnHistory is reported.
        var missingId = R.id.btnContinue
        val btnContinue = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnContinue)
        if (btnContinue != null) {
            missingId = R.id.btnContinueCredit
            val btnContinueCredit = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnContinueCredit)
            if (btnContinueCredit != null) {
                missingId = R.id.btnHistory
                val btnHistory = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btnHistory)
                if (btnHistory != null) {
                    missingId = R.id.chart1
                    val chart = ViewBindings.findChildViewById<PieChart>(view, R.id.chart1)
                    if (chart != null) {
                        val root = view as LinearLayout
                        binding = PieChartBinding(
                            root, btnContinue,
                            btnContinueCredit,
                            btnHistory,
                            chart
                        )
                        return root
                    }
                }
            }
        }
        // A required view is absent from the layout
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBackPressed() {

        // Back is handled by cancelling through the presenter's router rather than by the host.
        presenter.router.sendCancel()
    }

    override fun setLoading(loading: Boolean) {
        showProgress2(loading)
    }

    override fun showCount(count: Long) {
        // A zero count still gets a small fixed slice with a fixed label, so the chart never draws
        // an empty ring. Example: count 0 adds a 0.2 slice; count 12 adds a slice of 12 with the
        // realised-quantity label.
        if (count != DashboardGnsFragment.zeroValue.toLong())
            entries.add(PieEntry(count.toFloat(), getString(R.string.amount_realisationed_qty)))
        else
            entries.add(PieEntry(0.2f, "пустой заправленных б."))

    }

    override fun onNothingSelected() {

    }

    override fun showOffset(count: Long) {
        if (count != DashboardGnsFragment.zeroValue.toLong())
            // Example: showCount(12) then showOffset(0) leaves entries of 12 and 0.1, coloured in
            // that order by the two colours below.
            entries.add(PieEntry(count.toFloat(), getString(R.string.amount_accept_qty)))
        else
            entries.add(PieEntry(0.1f, "пустой принятых б."))
        // The accepted count comes last, so the chart is drawn from both slices here.
        requireBinding().pieChartMain.run {
            data = PieData(PieDataSet(entries, "").apply { colors = listOf(Color.parseColor("#9E5AC54F"), Color.parseColor("#9EE45643")) })
            // invalidate forces a redraw, so the new data appears without any other trigger.
            invalidate()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load request is sent before entries is cleared, so any slice added synchronously
        // inside this call would be wiped.
        presenter.loadDashboard()

        requireBinding().run {
            pieChartIcon.setOnClickListener { }
            // Entries outlive the view, so without this clear a recreated view would append a
            // second pair of slices to the old ones.
            entries.clear()


            pieChartMain.run {
                // Slices show raw counts, not percentages.
                setUsePercentValues(false)
                description.isEnabled = true
                description = Description().apply {
                    text = "Мои действия"
                }
                setExtraOffsets(5f, 10f, 5f, 5f)

                dragDecelerationFrictionCoef = 0.95f

                isDrawHoleEnabled = true
                setHoleRadius(58f)
                transparentCircleRadius = 61f
                setTransparentCircleAlpha(110)
                setHoleColor(Color.WHITE)
                setTransparentCircleColor(Color.WHITE)

                setDrawCenterText(true)
                rotationAngle = 0f
                isRotationEnabled = true
                isHighlightPerTapEnabled = true

                setOnChartValueSelectedListener(this@DashboardGnsFragment)
                // The entry animation runs for 1400 ms on the vertical axis.
                animateY(1400)

                legend.run {
                    verticalAlignment = Legend.LegendVerticalAlignment.TOP
                    horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                    orientation = Legend.LegendOrientation.VERTICAL
                    setDrawInside(false)

                    xEntrySpace = 7f
                    yEntrySpace = 0f
                    yOffset = 0f
                }


                setEntryLabelColor(ContextCompat.getColor(requireContext(), R.color.text_color))
                setEntryLabelTextSize(14f)
            }
            back.setOnClickListener(object : ClickThrottleListener() {
                override fun onDebouncedClick() {
                    presenter.router.sendRequest(RealisationScreen)
                }
            })
            linBack.setOnClickListener(object : ClickThrottleListener() {
                override fun onDebouncedClick() {
                    presenter.router.sendRequest(Screens.BalloonsRequest)
                }
            })
            // The history icon: the GNS history tabs, a flow of its own on the app's router (as the scanned repair balloon's
            // router.navigator), so its Back returns here.
            pieChartIcon.setOnClickListener { presenter.router.dispatcher.sendRequest(Screens.HistoryFlow(10)) }
            // The long-press handler returns true, so the press is consumed and no click follows
            // it.
            pieChartIcon.setOnLongClickListener { presenter.router.sendRequest(Screens.LocalBalloons); true }
        }
    }

    companion object {
        val zeroValue = 0
    }

}
