/*
 * Shows the dashboard with two local counts, drawn as a pie chart and as text counters, and routes
 * taps to other screens through the presenter's router. createContentView builds the view binding
 * by hand, and onViewCreated then starts both count queries and wires up the chart, toolbar and
 * start button. The presenter answers through the DashboardView callbacks showNumber and
 * showTotal. Both callbacks append to the shared entries list, so the chart's slices depend on
 * which count arrives first. Starting work from the start button first needs location turned on
 * and both location permissions granted.
 */
package uz.ssd.egaz.ui.main.dashboard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.dialogs.ScopedFragment
import app.dialogs2.LocationSettingsOpener
import databinding.InitialFragmentDashboardRgsBinding
import navigation.Screens
import analytics.SubscriberScreen
import analytics.AlroTixScreen
import analytics.ListBalloonScreen
import app.rgs.view.DashboardNumberErrorCallback
import app.rgs.view.DashboardShowLoading
import app.rgs.view.DashboardShowNumber
import app.rgs.view.DashboardShowProgress
import app.rgs.view.DashboardShowTotal
import app.rgs.view.DashboardTotalErrorCallback
import app.rgs.view.DashboardView
import app.ui.ViewUtils
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import moxy.presenter.InjectPresenter
import uz.ssd.egaz.R
import uz.ssd.egaz.presentation.rgs.DashboardPresenterRGS

/**
 * Acts as the view for DashboardPresenterRGS and listens for slice taps on its own chart.
 */
class DashboardRgsFragment : ScopedFragment<InitialFragmentDashboardRgsBinding>(), DashboardView, OnChartValueSelectedListener {

    /**
     * Slices shared by showNumber and showTotal. It belongs to the fragment rather than the view,
     * so it outlives a view that is destroyed and made again.
     */
    val entries = arrayListOf<PieEntry>()

    companion object {
        // Text that the failed counter shows until something else sets it.
        const val INITIAL_VALUE = 0
    }

    @InjectPresenter
    lateinit var presenter: DashboardPresenterRGS

    /**
     * Each required child is looked up in order. missingId is updated before each lookup, so the
     * exception names the first view that is absent. If every lookup succeeds, the binding is
     * stored in the base class's binding field and the root is returned. A layout whose root is
     * not a ConstraintLayout fails at the cast.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.initial_fragment_dashboard_rgs, container, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.btn_card
        if (ViewBindings.findChildViewById<CardView>(view, R.id.btn_card) != null) {
            missingId = R.id.btnStart
            val btnStart = ViewBindings.findChildViewById<FrameLayout>(view, R.id.btnStart)
            if (btnStart != null) {
                missingId = R.id.fl_see_history
                val flSeeHistory = ViewBindings.findChildViewById<PieChart>(view, R.id.fl_see_history)
                if (flSeeHistory != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                    if (toolbar != null) {
                        missingId = R.id.tv_failed_amount
                        val tvFailedAmount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_failed_amount)
                        if (tvFailedAmount != null) {
                            missingId = R.id.tv_have_not_send
                            val tvHaveNotSend = ViewBindings.findChildViewById<TextView>(view, R.id.tv_have_not_send)
                            if (tvHaveNotSend != null) {
                                missingId = R.id.tv_successfully_sent
                                val tvSuccessfullySent =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_successfully_sent)
                                if (tvSuccessfullySent != null) {
                                    val root = view as ConstraintLayout
                                    binding = InitialFragmentDashboardRgsBinding(
                                        root, btnStart, flSeeHistory, toolbar,
                                        tvFailedAmount, tvHaveNotSend, tvSuccessfullySent
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBackPressed() {
        // Back leaves this screen through the router's cancel signal rather than the default back
        // handling.
        presenter.router.sendCancel()
    }

    /**
     * Returns true if either the GPS or the network provider is on. The fragment must be attached,
     * because with no context the cast of null to LocationManager throws.
     */
    fun isLocationEnabled(): Boolean {
        val locationManager: LocationManager = context?.getSystemService(
            Context.LOCATION_SERVICE) as LocationManager

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Turns the button off for 200 ms, so a second tap in that window does nothing. The delayed
     * action uses binding?. so it does nothing if the view is gone by then.
     */
    fun disableStartButtonBriefly() {
        requireBinding().btnStart.isEnabled = false
        Handler().postDelayed({ binding?.btnStart?.isEnabled = true }, 200)
    }

    override fun setLoading(loading: Boolean) {
        showProgress2(loading)
    }

    override fun onValueSelected(entry: Entry?, h: Highlight?) {
        // A null entry is ignored. Any real slice opens the same screen as tapping the chart
        // itself.
        entry ?: return

        presenter.router.sendRequest(Screens.ActiveUnrealized)
    }


    /**
     * Same code as the one btnStart passes to requestPermissions, so only that request is handled
     * below.
     */
    val permissionRequestCode: Int = 20
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            // Only the first result is checked, which is fine location because it comes first in
            // the request array. An empty array, as when the dialog is dismissed, counts as
            // denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    ViewUtils.showSnackbar(this, "permission granted")
                }
            } else {
                // Permission denied
                ViewUtils.showSnackbar(this, "permission denied")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both counts run independently and either may finish first. Each one sets loading when it
        // starts and clears it when it ends, whether it succeeds or fails.
        with(presenter) {
            // doFinally runs after success, error or disposal, so the loading state is cleared on
            // every path.
            val numberDisposable = balloonNewDao.countAll()
                .doOnSubscribe(DashboardShowProgress(this))
                .doFinally { viewState.setLoading(false) }
                .subscribe(
                    DashboardShowNumber(this)::invoke,
                    DashboardNumberErrorCallback(this)
                )
            // The disposable goes to the presenter's addSubscription instead of being held here.
            addSubscription(numberDisposable)

            val totalDisposable = ballonRealitionDao.countHashCodes()
                .doOnSubscribe(DashboardShowLoading(this))
                .doFinally { viewState.setLoading(false) }
                .subscribe(
                    DashboardShowTotal(this)::invoke,
                    DashboardTotalErrorCallback(this)
                )
            addSubscription(totalDisposable)

        }

        with(requireBinding()) {
            // Set to "0" on each view creation. Nothing else in this fragment writes to it.
            tvFailedAmount.text = INITIAL_VALUE.toString()

            flSeeHistory.setOnClickListener { presenter.router.sendRequest(Screens.ActiveUnrealized) }
            // The "not sent" counter opens the stored sales and new balloons, to send or delete them.
            tvHaveNotSend.setOnClickListener { presenter.router.sendRequest(ListBalloonScreen) }

            // Clears slices left from an earlier view before the new counts arrive, so they are
            // not added twice.
            entries.clear()

            flSeeHistory.run {
                setUsePercentValues(false)
                description.isEnabled = true
                description = Description().apply { text = "Мои действия" }
                setExtraLeftOffset(5f)
                setExtraTopOffset(10f)
                setExtraRightOffset(5f)
                setExtraBottomOffset(5f)


                setDragDecelerationFrictionCoef(0.95f)

                isDrawHoleEnabled = true
                // The hole takes 58% of the radius and the transparent ring reaches 61%. Both are
                // given transparent colors below.
                holeRadius = 58f

                setTransparentCircleRadius(61f)
                setTransparentCircleAlpha(110)

                setHoleColor(Color.TRANSPARENT)
                setTransparentCircleColor(Color.TRANSPARENT)

                setDrawCenterText(true)

                rotationAngle = 0f

                isRotationEnabled = true
                isHighlightPerTapEnabled = true
                setOnChartValueSelectedListener(this@DashboardRgsFragment)
                // Animates the slices in along Y over 1400 ms.
                animateY(1400)
                setEntryLabelColor(ContextCompat.getColor(requireContext(), R.color.text_color))
                setEntryLabelTextSize(14f)
            }

            flSeeHistory.legend.run {
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                orientation = Legend.LegendOrientation.VERTICAL
                // Draws the legend outside the chart area, at the top right in one column.
                setDrawInside(false)
                xEntrySpace = 7f
                yEntrySpace = 0f
                yOffset = 0f
            }

            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.log_out -> {
                        presenter.logout()
                    }
                    R.id.realisation_history -> presenter.router.sendRequest(AlroTixScreen)
                    R.id.create_balloon -> presenter.router.sendRequest(Screens.CreateBalloon)
                }
                // Returns true for every item, including ids not listed, so every menu click
                // counts as handled here.
                true
            }

            btnStart.setOnClickListener {
                // There are three outcomes. Location off opens the settings opener. Either
                // permission missing asks for both under permissionRequestCode. Both granted opens
                // SubscriberScreen.
                if (isLocationEnabled()) {
                    if (ContextCompat.checkSelfPermission(requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        disableStartButtonBriefly()
                        presenter.router.sendRequest(SubscriberScreen)
                    } else {
                        // Request permission
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                            permissionRequestCode
                        )

                    }
                } else {
                    LocationSettingsOpener(this@DashboardRgsFragment).apply()
                }
            }

        }

    }

    /**
     * id is parsed with toFloat, so non-numeric text throws NumberFormatException. For example
     * "12" gives a 12f slice, while exactly "0" gives an empty slice with a fixed label. The data
     * set wraps the shared entries list, so an entry showTotal added earlier becomes a slice in
     * this chart too.
     */
    override fun showNumber(id: String) {
        if (id != "0") {
            entries.add(PieEntry(id.toFloat(), getString(R.string.new_ballon)))
        } else {
            entries.add(PieEntry(0f, "пустой заправленных б."))
        }


            // The chart is built here; a total that arrives after this call is drawn by showTotal.
            val dataSet = PieDataSet(entries, "").apply {
                setDrawIcons(false)
                sliceSpace = 3f
                // Copies the new offset into the data set's own offset point
                val offset = MPPointF(0f, 40f)
                iconsOffset.x = offset.x
                iconsOffset.y = offset.y
                selectionShift = 5f
                sliceSpace = 3f
                selectionShift = 5f
            }

            val colors = java.util.ArrayList<Int>()

            // Slices take these colors by index in turn, so the first entry added, from either
            // callback, gets the first color.
            colors.add(Color.parseColor("#9E5AC54F"))
            colors.add(Color.parseColor("#9EE45643"))
            colors.add(Color.parseColor("#a085f6"))

            dataSet.colors = colors

            val data = PieData(dataSet)

            data.setDrawValues(true)
            // Assigning data and calling invalidate is what makes the chart draw. Until this runs,
            // flSeeHistory.data stays null.
            requireBinding().flSeeHistory.data = data
            requireBinding().flSeeHistory.invalidate()


        // Writes the raw count text, including "0", whichever branch added the slice.
        requireBinding().tvSuccessfullySent.text = id
    }

    /**
     * Follows the same parsing and zero rule as showNumber. It only appends a slice and never
     * builds a data set, so before showNumber runs the slice waits in entries until that call
     * wraps it.
     */
    override fun showTotal(id: String) {
        if (id != "0") {
            entries.add(PieEntry(id.toFloat(), getString(R.string.amount_realisationed)))
        } else {
            entries.add(PieEntry(0f, "пустой реализованных б."))
        }

        // The total count is shown in tvHaveNotSend. When showNumber has built the chart already,
        // its data is set again so that the new slice is drawn.
        requireBinding().tvHaveNotSend.text = id
        // Does nothing while data is null, meaning showNumber has not run yet.
        requireBinding().flSeeHistory.data?.let { requireBinding().flSeeHistory.data = it }

    }

    /**
     * Needs no action when a selection is cleared. The interface requires this method.
     */
    override fun onNothingSelected() {}
}
