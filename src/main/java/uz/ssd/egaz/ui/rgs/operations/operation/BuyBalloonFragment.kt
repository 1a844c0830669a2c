/*
 * Shows the list of returned balloons for one history id taken from the arguments, as a Moxy view
 * driven by BuyBalloonRGSPresenter. The id is bound into the fragment's DI scope as a named
 * Tracker, and the binder resolves the presenter from that same scope. Once the view exists, the
 * list is wired up and a first load starts; pull-to-refresh and the retry button start the same
 * load. The presenter answers through showProgress, showMessage, setRefreshing and showBallons,
 * and back navigation goes through its router.
 */
package uz.ssd.egaz.ui.rgs.operations.operation

import app.rgs.balloons.BallonsReturnedAdapter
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
import toothpick.Scope
import moxy.presenter.InjectPresenter
import app.history.view.HistoryView
import utils.ArgumentDelegate
import utils.setVisible
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.BallonsReturned
import uz.ssd.egaz.presentation.main.rgs.operation.buy.BuyBalloonRGSPresenter

class BuyBalloonFragment : ScopedFragment<FragmentBalloonOperationBinding>(), HistoryView {

    @InjectPresenter
    lateinit var presenter: BuyBalloonRGSPresenter

    // History id passed in the fragment arguments
    private val historyId: Int by ArgumentDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get("agr_value")
        // Any value that is not an Int is rejected with ClassCastException. A missing argument
        // (null) passes this check but then fails at the cast below, so the argument must always
        // be supplied.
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
                // For an id of 42 this binds Tracker("42") under the HistoryId name, so anything
                // resolved from this scope that asks for the named Tracker gets this fragment's
                // id.
                bind(Tracker::class.java).withName(HistoryId::class.java).toInstance(Tracker(historyId.toString()))
            }
        })
    }

    override fun onBackPressed() {
        presenter.router.sendCancel()
    }

    override fun showProgress(show: Boolean) {
        requireBinding().progressLayout.root.setVisible(show)

        // Hiding progress also stops the pull-to-refresh spinner; showing progress leaves the
        // spinner as it is.
        if (!show)
            requireBinding().swipeToRefresh.setRefreshing(show)
    }

    override fun showMessage(message: String?, show: Boolean) {
        requireBinding().errorLayout.root.setVisible(show)
        if (show) {
            requireBinding().errorLayout.animationView.setSpeed(0.6f)
            requireBinding().errorLayout.animationView.playAnimation()
        }
    }

    override fun setRefreshing(show: Boolean) {
        // This toggles only the empty-data text and sets its string again on every call.
        requireBinding().emptyTextView.setVisible(show)
        requireBinding().emptyTextView.setText(getString(R.string.empty_data))
    }

    private val adapter: BallonsReturnedAdapter by lazy {
        BallonsReturnedAdapter(object : BallonsReturnedAdapter.MapOpener {
            override fun openMap(latitude: String, longitude: String) {
            }
        })
    }

    override fun showBallons(data: List<BallonsReturned>) {
        postToMain {
            requireBinding().swipeToRefresh.visibility = View.VISIBLE
            // The items are replaced as a whole and then the entire list is redrawn, so nothing
            // from an earlier load stays in the list.
            adapter.items.run {
                clear()
                addAll(data)
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@BuyBalloonFragment.adapter
        }


        requireBinding().swipeToRefresh.setOnRefreshListener {
            presenter.loadBallons()
        }

        requireBinding().errorLayout.retryButton.setOnClickListener {
            presenter.loadBallons()
        }

        // A load starts each time the view is created, including when the view is created again
        // for the same fragment.
        presenter.loadBallons()
    }

    companion object
}
