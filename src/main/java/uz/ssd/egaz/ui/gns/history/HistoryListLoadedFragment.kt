/*
 * Shows a history list whose RecyclerView starts on the loaded-requests adapter and switches to
 * the accepted adapter once the presenter delivers accepted items. The Moxy presenter drives the
 * screen through the HistoryListView callbacks for progress, empty and error states, lists and
 * organisations. The fragment sends swipe and button refreshes, back presses and dropdown picks
 * back to the presenter. List changes are handed to postToMain as task objects or lambdas. The
 * onlyLoaded argument comes from the fragment arguments and is also bound into the UI scope as a
 * named Tracker.
 */
package uz.ssd.egaz.ui.gns.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.history.adapter.GnsHistoryAdapter
import app.history.adapter.RgsHistoryAdapter
import app.dialogs.ScopedFragment
import app.binding.SearchListBinding
import app.adapter.OnlyCredit as FragmentTarget
import app.di.binding.Tracker
import app.progress.ProgressItem as LoadingItem
import moxy.presenter.InjectPresenter
import historyui.HistoryListView
import tasks.AcceptedItemsTask
import tasks.HistoryItemsTask
import toothpick.Scope
import toothpick.config.Module
import app.ui.LazyValue
import util.setVisible
import util.showSnackbar
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.entity.history.gns.HistoryAccepted
import uz.ssd.egaz.entity.history.gns.HistoryLoadList
import uz.ssd.egaz.presentation.history.HistoryListPresenter

class HistoryListLoadedFragment : ScopedFragment<SearchListBinding>(), HistoryListView {

    companion object

    /**
     * Delegated to LazyValue with OnlyLoadedArgumentReader, so the value comes from the
     * "arg_only_loaded" fragment argument and needs that argument to be present as an Int.
     */
    private val onlyLoaded: Int by LazyValue(OnlyLoadedArgumentReader())

    @InjectPresenter
    lateinit var presenter: HistoryListPresenter

    /**
     * Position last picked in the organisation dropdown; while it is null, showOrganisations
     * selects entry 0, and after a pick a new organisation list no longer resets the selection.
     */
    var selectedIndex: Int? = null

    /**
     * Created on first use; both callbacks hold this fragment so they reach the presenter.
     * showPageProgress touches this adapter too, so it can be created before any accepted data
     * arrives.
     */
    val acceptedAdapter by lazy {
        RgsHistoryAdapter(
            AcceptedCountCallback(this),
            AcceptedClickHandler(this)
        )
    }

    /**
     * Adapter set in onViewCreated; its callbacks also go through this fragment's presenter.
     */
    val loadedAdapter by lazy {
        GnsHistoryAdapter(
            LoadedCountCallback(this),
            LoadHistoryClickHandler(this)
        )
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val rootView = inflater.inflate(R.layout.fragment_history_list, parent, false)
        binding = SearchListBinding.bind(rootView)
        return rootView
    }

    override fun onUiScopeCreated(uiScope: Scope) {
        super.onUiScopeCreated(uiScope)
        // Binds a Tracker built from onlyLoaded under the name of the aliased OnlyCredit class, so
        // lookups for that named Tracker in this scope get this instance; reading onlyLoaded here
        // needs the arguments already set.
        uiScope.installModules(object : Module() {
            init {
                bind(Tracker::class.java).withName(FragmentTarget::class.java)
                    .toInstance(Tracker(onlyLoaded))
            }
        })
    }

    override fun onBackPressed() {
        // Back navigation is left to the presenter's router instead of the default fragment
        // handling.
        presenter.router.sendCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireBinding().recyclerView) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // Loaded requests are the initial list; showHistoryListLoaded replaces this adapter
            // with acceptedAdapter.
            adapter = loadedAdapter
        }

        requireBinding().swipeToRefresh.setOnRefreshListener { presenter.onRefresh() }

        requireBinding().layoutZero.refreshButton.setOnClickListener { presenter.onRefresh() }
    }

    override fun showEmptyProgress(show: Boolean) {
        requireBinding().fullscreenProgressView.root.setVisible(show)
        requireBinding().swipeToRefresh.setVisible(!show)
        // Uses binding?. so a posted lambda that runs after the view is gone changes nothing.
        postToMain { binding?.swipeToRefresh?.isRefreshing = false }
    }

    override fun showEmptyError(message: String?, isVisible: Boolean) {
        requireBinding().layoutZero.root.setVisible(isVisible)
        if (isVisible) {
            // Any exception from the animation is printed and dropped, so the empty layout stays
            // visible even if playback fails.
            try {
                requireBinding().layoutZero.animationView.speed = 0.6f
                requireBinding().layoutZero.animationView.playAnimation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun showMessage(message: String) {
        showSnackbar(this, message)
    }

    override fun showHistoryListLoaded(data: List<HistoryAccepted>, refresh: Boolean) {
        // The adapter is swapped before the task is posted, so AcceptedItemsTask fills the adapter
        // that is already on screen.
        requireBinding().recyclerView.adapter = acceptedAdapter
        postToMain(AcceptedItemsTask(this, data))
    }

    override fun showEmptyView(isVisible: Boolean) {
        requireBinding().layoutZero.root.setVisible(isVisible)
        if (isVisible) {
            requireBinding().layoutZero.animationView.speed = 0.6f
            requireBinding().layoutZero.animationView.playAnimation()
        }
    }

    // Adds or removes the trailing loading item in both adapters
    override fun showPageProgress(show: Boolean) {
        postToMain {
            // Snapshot taken before any change so removal reports the old last index, e.g. 5 items
            // with the loader at 4: remove it, then notifyItemRemoved(4).
            val oldItems = loadedAdapter.items.toList()
            val loading = loadedAdapter.isLoadingAtEnd()
            // Acts only when the state changes, so repeated show=true calls add just one loading
            // item and show=false with no loader does nothing.
            if (show && !loading) {
                loadedAdapter.items.add(LoadingItem)
                loadedAdapter.notifyItemInserted(loadedAdapter.items.lastIndex)
            } else if (!show && loading) {
                loadedAdapter.items.remove(loadedAdapter.items.last())
                loadedAdapter.notifyItemRemoved(oldItems.lastIndex)
            }
        }

        // Same steps for the accepted adapter, applied whichever adapter is on screen.
        postToMain {
            val oldItems = acceptedAdapter.items.toList()
            val loading = acceptedAdapter.isLoadingAtEnd()
            if (show && !loading) {
                acceptedAdapter.items.add(LoadingItem)
                acceptedAdapter.notifyItemInserted(acceptedAdapter.items.lastIndex)
            } else if (!show && loading) {
                acceptedAdapter.items.remove(acceptedAdapter.items.last())
                acceptedAdapter.notifyItemRemoved(oldItems.lastIndex)
            }
        }
    }

    override fun showHistoryList(data: List<HistoryLoadList>, refresh: Boolean) {
        // Unlike showHistoryListLoaded, this does not set the RecyclerView adapter; the task
        // receives the fragment and the data.
        postToMain(HistoryItemsTask(this, data))
    }

    override fun showRefreshProgress(show: Boolean) {
        // Posted and null-safe like showEmptyProgress, so a late call after the view is destroyed
        // has no effect.
        postToMain { binding?.swipeToRefresh?.isRefreshing = show }
    }

    override fun showOrganisations(data: List<DictionaryOrganisation>) {
        // ArrayAdapter renders each DictionaryOrganisation with its toString() in the item_spinner
        // layout.
        val adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, data)
        requireBinding().spinnerDictionary.setAdapter(adapter)
        // A pick stores its position and reloads the page with that organisation's id, read back
        // from the dropdown's own adapter.
        requireBinding().spinnerDictionary.setOnItemClickListener(
            { parent, _, position, _ -> selectedIndex = position; presenter.reloadPage((parent.adapter.getItem(position) as DictionaryOrganisation).id) }
        )
        if (selectedIndex == null) requireBinding().spinnerDictionary.setSelection(0)
    }

    /**
     * Returns the "arg_only_loaded" argument; a value of another type throws the
     * ClassCastException here, and a missing argument or missing arguments bundle fails at the
     * cast to Int.
     */
    class OnlyLoadedArgumentReader : (Fragment) -> Int {
        override fun invoke(thisRef: Fragment): Int {
            val value = thisRef.arguments?.get("arg_only_loaded")
            if (value != null && value !is Int) {
                throw ClassCastException("Property arg_only_loaded has different class type")
            }
            return value as Int
        }
    }

    /** 1: loaded requests, 2: acceptions, another (HistoryFragment.DEFAULT_TAB): the organisations first (DropdownSelectionListener reads it). */
    val listType get() = onlyLoaded
}
