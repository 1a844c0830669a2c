/*
 * Shows repair history in a swipe-to-refresh list driven by a Moxy presenter. The presenter calls
 * the RepairHistoryView methods to switch between loading, message, list and refreshing states,
 * and user actions (swipe, retry button, the adapter's reload action) call presenter.loadHistory.
 * One lazily built adapter serves the RecyclerView, setEmpty and historyRvAdapter. The binding is
 * set in createContentView and read with requireBinding, so the view callbacks expect the view to
 * exist.
 */
package uz.ssd.egaz.ui.repair.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs.ScopedFragment
import app.binding.RefreshListBinding
import app.progress.ProgressItem as LoadingFooter
import moxy.presenter.InjectPresenter
import repairhistory.HistoryRepairAdapter
import repairhistory.ReloadHistoryAction
import app.ui.ViewUtils
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.repair.HistoryRepairList
import uz.ssd.egaz.presentation.repair.history.HistoryRepairListPresenter
import app.repair.history.RepairHistoryView

class HistoryRepairFragment : ScopedFragment<RefreshListBinding>(), RepairHistoryView {

    @InjectPresenter
    lateinit var presenter: HistoryRepairListPresenter

    /**
     * Built once, on first use; its callbacks reach the presenter only when they are invoked, so
     * creating the adapter does not need the presenter yet.
     */
    private val adapterLazy = lazy {
        HistoryRepairAdapter(
            ReloadAction(this),
            HistoryItemClickListener(this)
        )
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_history_repair_list, container, false)
        val binding = RefreshListBinding.bind(view)
        this.binding = binding

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        // Tapping the toolbar itself scrolls the list back to the top.
        binding.toolbar.setOnClickListener { scrollingToStart() }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = adapterLazy.value
            binding.swipeToRefresh.setOnRefreshListener { onRefresh() }
            binding.layoutZero.refreshButton.setOnClickListener { onRefresh() }
        }
    }

    override fun onBackPressed() {
        presenter.router.sendCancel()
    }

    /**
     * The fullscreen progress and the list swap visibility, and the swipe spinner is always turned
     * off in a later main-thread post.
     */
    override fun setLoading(isLoading: Boolean) {
        ViewUtils.setVisible(requireBinding().fullscreenProgressView.root, isLoading)
        ViewUtils.setVisible(requireBinding().swipeToRefresh, !isLoading)
        postToMain {
            requireBinding().swipeToRefresh.isRefreshing = false
        }
    }

    override fun showMessage(info: String?, visible: Boolean) {
        ViewUtils.setVisible(requireBinding().layoutZero.root, visible)

        if (visible) {
            requireBinding().layoutZero.animationView.setSpeed(0.6f)
            requireBinding().layoutZero.animationView.playAnimation()
        }
    }

    override fun showToast(message: String) {
        ViewUtils.showSnackbar(this, message)
    }

    /**
     * Adds or removes a progress footer so that it appears at most once. For example, items [a, b]
     * with empty=true become [a, b, footer] and position 2 is notified as inserted; a later call
     * with empty=false removes the last item and notifies position 2 as removed.
     */
    override fun setEmpty(empty: Boolean) {
        postToMain {
            val adapter = adapterLazy.value
            // Snapshot before the change; its last index is the removed footer position
            val previousItems = adapter.items.toList()
            val progressShown = adapter.isProgressShown()
            if (empty && !progressShown) {
                adapter.items.add(LoadingFooter)
                adapter.notifyItemInserted(adapter.items.lastIndex)
            } else if (!empty && progressShown) {
                adapter.items.remove(adapter.items.last())
                // previousItems still holds the removed item, so its last index is the position
                // that was just removed.
                adapter.notifyItemRemoved(previousItems.lastIndex)
            }
        }
    }

    override fun showHistoryList(data: List<HistoryRepairList>, visible: Boolean) {
        ViewUtils.setVisible(requireBinding().recyclerView, visible)
        // The visibility changes at once, while the new data is applied in a later main-thread
        // post.
        postToMain(ReloadHistoryAction(this, data))
    }

    override fun setRefreshing(refreshing: Boolean) {
        postToMain {
            requireBinding().swipeToRefresh.isRefreshing = refreshing
        }
    }

    /**
     * Gives access to the same adapter instance that the list uses.
     */
    val historyRvAdapter get() = adapterLazy.value

    fun onRefresh() = presenter.loadHistory()

    fun scrollingToStart() = requireBinding().recyclerView.scrollToPosition(0)
}
