/*
 * Shows one RGS history entry and the balloons that were not sold, as a Moxy view driven by
 * NotSoldBalloonRGSPresenter. The history id from the arguments is bound into the DI scope as a
 * named Tracker, and onCreate injects the query holder mQuery from the same scope. showDetails
 * fills the header views and the adapter, and it links mQuery's query stream to the adapter
 * filter. That subscription stays in disposables until the next showDetails call or onDestroy.
 * Refresh and retry ask the presenter to load again, but this class never starts the first load.
 */
package uz.ssd.egaz.ui.rgs.operations.operation

import app.rgs.balloons.BalloonHistoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs.ScopedFragment
import toothpick.config.Module
import databinding.FragmentBalloonOperationBinding
import app.adapter.HistoryId
import app.di.binding.Tracker
import app.adapter.Scopes as Injector
import toothpick.Scope
import moxy.presenter.InjectPresenter
import io.reactivex.disposables.CompositeDisposable
import app.presenter.StringStateHolder
import unsold.NotSoldHistoryView
import utils.ArgumentDelegate
import app.ui.DateUtils
import utils.setVisible
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.BallonsRealized
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail
import uz.ssd.egaz.presentation.main.rgs.operation.not_sold.NotSoldBalloonRGSPresenter

class NotSoldBalloonFragment : ScopedFragment<FragmentBalloonOperationBinding>(), NotSoldHistoryView {

    @InjectPresenter
    lateinit var presenter: NotSoldBalloonRGSPresenter

    // History id passed in the fragment arguments
    private val historyId: Int by ArgumentDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get("agr_value")
        // Values that are not Int are rejected here. A missing argument passes this check and
        // fails at the cast below instead.
        if (value != null && value !is Int) {
            throw ClassCastException("Property agr_value has different class type")
        }
        value as Int
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?) = FragmentBalloonOperationBinding.inflate(inflater, container).also { binding = it }.root

    override fun onUiScopeCreated(scope: Scope) {
        super.onUiScopeCreated(scope)
        scope.installModules(object : Module() {
            init {
                // For id 7 this binds Tracker("7") under the HistoryId name in this fragment's
                // scope.
                bind(Tracker::class.java).withName(HistoryId::class.java).toInstance(Tracker(historyId.toString()))
            }
        })
    }

    override fun onBackPressed() {
        presenter.router.sendCancel()
    }

    override fun showDetails(notSold: List<BallonsRealized>, data : HistoryRgsDetail) {

        // Each call replaces the previous query subscription; the last one is cleared in
        // onDestroy. mQuery must be injected in onCreate before this runs.
        disposables.clear()
        // Each query string that arrives is handed to a new BalloonFilter of the adapter.
        disposables.add(mQuery.stringStateView.subscribe { query ->
            adapter.BalloonFilter().filter(query)
        })

        requireBinding().run {

            // Region and district values are read but not shown
            data.getRow().getRegion_gns()
            data.getRow().getDistrict_gns()
            data.getRow().getRegion_rgs()
            data.getRow().getDistrict_rgs()

            gMapDistrictGns.visibility = View.VISIBLE
            tvDistrictQomtGns.visibility = View.VISIBLE
            gMapRegionGns.visibility = View.VISIBLE
            tvRegionQomtGns.visibility = View.VISIBLE

            tvDate.setText(DateUtils.toIsoDateTime(data.getRow().getCreated_at()))
            tvGNS.text = String.format(
                "%s, %s",
                data.getRow().getGns_name(),
                data.getRow().getInsp_gns()
            )
            // When an applied inspector is present, the RGS line reads like "Name, Inspector".
            // When getInsp_applied() is empty, only the RGS name is shown.
            tvRGS.text =  if (data.getRow().getInsp_applied().length > 0){
                    String.format(
                        "%s, %s",
                        data.getRow().getRgs_name(),
                        data.getRow().getInsp_applied()
                    )
            } else{
                data.getRow().getRgs_name()
            }

            swipeToRefresh.visibility = View.VISIBLE

            //Mahalla
            llMahalla.setVisibility(if(!data.getMahallas().isNullOrEmpty()) View.VISIBLE else View.GONE)
            // A null mahalla list leaves the text null and the row hidden. A list of "A" and "B"
            // becomes "A, B".
            var mahallaText = data.getMahallas()?.joinToString(", ")

            mahalla.text = mahallaText

            //Driver Info
            if ( data.getDriver() != null ) {
                // The driver row is shown only when a driver is present; no branch here sets it
                // back to hidden. The vehicle row below follows the same rule.
                llDriver.visibility = View.VISIBLE
                driverInfo.text = data.getDriver().toString()
            }
            //Vehicle Info
            if ( data.getVehicle() != null ) {
                llVehicle.visibility = View.VISIBLE
                vehicleInfo.text = data.getVehicle().toString()
            }

        }
        adapter.run {
            // Both lists are set to the same notSold list, so filtering starts from the full set.
            filteredItems = notSold
            allItems = notSold
            notifyDataSetChanged()
        }
    }

    override fun showProgress(show: Boolean) {
        // Progress and the list container take turns: show=true hides swipeToRefresh, and
        // show=false shows it again and stops any refresh spinner.
        requireBinding().progressLayout.root.setVisible(show)

        // to view data
        requireBinding().swipeToRefresh.setVisible(!show)

        // hide pull to refresh
        postToMain {
            requireBinding().swipeToRefresh.setRefreshing(false)
        }
    }

    override fun showAnimation(message: String?, show: Boolean) {
        requireBinding().errorLayout.root.setVisible(show)

        if (show) {
            // Errors while setting up or playing the animation are printed and then ignored, so
            // the error layout still appears without the animation.
            try {
                with(requireBinding().errorLayout) {
                    animationView.setSpeed(0.6f)
                    animationView.playAnimation()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun showEmpty(show: Boolean) {
        requireBinding().emptyTextView.setVisible(show)
        requireBinding().emptyTextView.setText(getString(R.string.empty_view_request_1))
    }

    /**
     * Injected in onCreate by Injector.inject. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mQuery : StringStateHolder
    /**
     * Only clear() is called on it, never dispose(), so the container stays usable for the next
     * subscription.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created once on first use and kept on the fragment, so a recreated view reuses the same
     * adapter and its items.
     */
    private val adapter: BalloonHistoryAdapter by lazy {
        BalloonHistoryAdapter(NotSoldMapOpener(this))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts empty here and is filled only by showDetails.
        requireBinding().recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@NotSoldBalloonFragment.adapter


        }
        requireBinding().swipeToRefresh.apply {
            setOnRefreshListener {
                presenter.loadBallons()
            }
        }


        requireBinding().errorLayout.retryButton.setOnClickListener {
            presenter.loadBallons()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before any view callback, so mQuery is already set by the time
        // showDetails subscribes to it.
        Injector.inject(this, uiScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the last query subscription, so the filter stops receiving queries once the
        // fragment is destroyed.
        disposables.clear()
    }


    companion object



}
