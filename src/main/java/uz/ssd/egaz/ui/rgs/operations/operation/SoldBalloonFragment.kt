/*
 * Shows the sold balloons for one history record and lets the user open each balloon's location in
 * a map app. The Moxy presenter comes from the fragment's Toothpick scope, where the history id
 * from the arguments is bound as a named Tracker. Loading, error, empty and list states arrive
 * through the BalloonsView callbacks below. Swipe-to-refresh, the retry button and back presses
 * each ask the presenter to reload.
 */
package uz.ssd.egaz.ui.rgs.operations.operation

import app.rgs.balloons.BalloonListAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs.ScopedFragment
import databinding.SoldBalloonBinding
import app.adapter.HistoryId
import app.di.binding.Tracker
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import toothpick.Scope
import toothpick.config.Module
import utils.param
import utils.setVisible
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.BallonsRealized
import uz.ssd.egaz.presentation.main.rgs.operation.sold.SoldBalloonRGSPresenter
import app.history.view2.BalloonsView
import java.util.Locale

class SoldBalloonFragment : ScopedFragment<SoldBalloonBinding>(), BalloonsView {

    @InjectPresenter
    lateinit var presenter: SoldBalloonRGSPresenter

    /**
     * Read from the fragment argument under the key agr_value, and used only when the scope module
     * is installed.
     */
    private val historyId by param<Int>("agr_value")

    @ProvidePresenter
    fun providePresenter(): SoldBalloonRGSPresenter = scope.getInstance(SoldBalloonRGSPresenter::class.java)

    /**
     * Created on first access in onViewCreated or showBalloons and then reused, so both work with
     * the same adapter.
     */
    private val adapterLazy = lazy {
        BalloonListAdapter {
            val wazeIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ENGLISH, "geo:%f,%f", it.location_lat?.toFloat(), it.location_lon?.toFloat())))
            try {
                context?.startActivity(wazeIntent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(context, "Error: Cannot open web browser", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = SoldBalloonBinding.inflate(inflater, container)
        return requireBinding().root
    }

    override fun onUiScopeCreated(scope: Scope) {
        super.onUiScopeCreated(scope)
        // Makes the history id available to this screen's scope
        scope.installModules(object : Module() {
            init {
                // The id is bound as a string Tracker under the HistoryId name, so any injection
                // asking for that named Tracker receives it.
                bind(Tracker::class.java).withName(HistoryId::class.java).toInstance(Tracker(historyId.toString()))
            }
        })
    }

    override fun onBackPressed() {
        presenter.loadBallons()
    }

    override fun setLoading(isLoading: Boolean) {
        requireBinding().progress.root.setVisible(isLoading)
    }

    override fun showError(errorMessage: String, isError: Boolean) {

        // The loading layout and its animation show only while isError is true, and errorMessage
        // is not displayed.
        requireBinding().loadingLayout.root.setVisible(isError)
        if (isError) {
            try {
                requireBinding().loadingLayout.animation.speed = 0.6f
                requireBinding().loadingLayout.animation.playAnimation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        // The empty-data text is visible while isRefreshing is true, and its text is set again on
        // every call.
        requireBinding().emptyTextView.setVisible(isRefreshing)
        requireBinding().emptyTextView.text = getString(R.string.empty_data)
    }

    /**
     * Runs on the main thread. Both items and allItems receive the same list, and then the whole
     * list is redrawn.
     */
    override fun showBalloons(data: List<BallonsRealized>) = postToMain {
        requireBinding().swipeRefresh.visibility = View.VISIBLE
        adapterLazy.value.items = data
        adapterLazy.value.allItems = data
        adapterLazy.value.notifyDataSetChanged()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding().recyclerView) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = adapterLazy.value
        }

        requireBinding().swipeRefresh.setOnRefreshListener { presenter.loadBallons() }
        requireBinding().loadingLayout.retryButton.setOnClickListener { presenter.loadBallons() }
    }

    companion object
}
