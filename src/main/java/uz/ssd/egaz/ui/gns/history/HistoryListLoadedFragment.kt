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
import app.inputcontent.DispatchingListener
import injection.FragmentTarget
import injection.Tracker
import app.gns.listeners.DropdownSelectionListener
import listitems.LoadingItem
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
import uz.ssd.egaz.presentation.history.HistoryListPresenter

class HistoryListLoadedFragment : ScopedFragment<SearchListBinding>(), HistoryListView {

    companion object

    /**
     * Read lazily from the "arg_only_loaded" argument. A value of another type throws
     * ClassCastException, and a missing argument also fails at the cast to Int.
     */
    private val onlyLoaded: Int by LazyValue(OnlyLoadedArgumentReader())

    @InjectPresenter
    lateinit var presenter: HistoryListPresenter

    /**
     * Stays null until a dictionary entry is chosen. While null, each showDictionaries call
     * selects entry 0.
     */
    var selectedIndex: Int? = null

    /**
     * The handlers keep only the fragment and read presenter when they run, so the adapter can be
     * built before presenter injection.
     */
    private val acceptedAdapter by lazy {
        RgsHistoryAdapter(
            AcceptedCountCallback(this),
            AcceptedClickHandler(this)
        )
    }

    private val loadedAdapter by lazy {
        GnsHistoryAdapter(
            LoadedCountCallback(this),
            LoadHistoryClickHandler(this)
        )
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val rootView = inflater.inflate(R.layout.fragment_history_list, parent, false)
        _binding = SearchListBinding.bind(rootView)
        return rootView
    }

    override fun onUiScopeCreated(uiScope: Scope) {
        super.onUiScopeCreated(uiScope)
        // Reading onlyLoaded here forces the argument check at scope creation, before any
        // presenter lookup.
        uiScope.installModules(object : Module() {
            init {
                bind(Tracker::class.java).withName(FragmentTarget::class.java)
                    .toInstance(Tracker(onlyLoaded))
            }
        })
    }

    override fun onContentReady() {
        presenter.router.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // loadedAdapter is the starting adapter; showLoadedItems switches the list to
            // acceptedAdapter.
            adapter = loadedAdapter
        }

        binding.swipeToRefresh.setOnRefreshListener(DispatchingListener(12, this))

        binding.layoutZero.refreshButton.setOnClickListener { presenter.onRefresh() }
    }

    override fun showLoading(show: Boolean) {
        binding.fullscreenProgressView.root.setVisible(show)
        // The swipe layout is hidden while the full-screen progress shows, and its spinner is
        // always cleared.
        binding.swipeToRefresh.setVisible(!show)
        postToMain { binding.swipeToRefresh.isRefreshing = false }
    }

    override fun showLottieAnimation(message: String?, isVisible: Boolean) {
        binding.layoutZero.root.setVisible(isVisible)
        if (isVisible) {
            // Animation failures are only printed, so the empty-state layout stays visible without
            // animating.
            try {
                binding.layoutZero.animationView.speed = 0.6f
                binding.layoutZero.animationView.playAnimation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun showMessage(message: String) {
        showSnackbar(this, message)
    }

    override fun showLoadedItems(data: List<Any>, refresh: Boolean) {
        binding.recyclerView.adapter = acceptedAdapter
        postToMain(AcceptedItemsTask(this, data))
    }

    override fun showEmptyAnimation(isVisible: Boolean) {
        binding.layoutZero.root.setVisible(isVisible)
        if (isVisible) {
            binding.layoutZero.animationView.speed = 0.6f
            binding.layoutZero.animationView.playAnimation()
        }
    }

    // Adds or removes the trailing loading item in both adapters
    override fun setLoadingFooter(show: Boolean) {
        // Both adapters are updated because either may be attached at the time. Each edit runs on
        // the main thread, so it cannot overlap other list changes.
        postToMain {
            val oldItems = loadedAdapter.items.toList()
            val loading = loadedAdapter.isLoadingAtEnd()
            if (show && !loading) {
                loadedAdapter.items.add(LoadingItem)
                loadedAdapter.notifyItemInserted(loadedAdapter.items.lastIndex)
            } else if (!show && loading) {
                loadedAdapter.items.remove(loadedAdapter.items.last())
                // The snapshot taken before removal gives the index the footer had. With 5 items,
                // the footer sat at index 4.
                loadedAdapter.notifyItemRemoved(oldItems.lastIndex)
            }
        }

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

    override fun showHistoryItems(data: List<Any>, refresh: Boolean) {
        postToMain(HistoryItemsTask(this, data))
    }

    override fun setRefreshing(show: Boolean) {
        postToMain { binding.swipeToRefresh.isRefreshing = show }
    }

    override fun showDictionaries(data: List<DictionaryOrganisation>) {
        val adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, data)
        binding.spinnerDictionary.setAdapter(adapter)
        binding.spinnerDictionary.setOnItemClickListener(
            DropdownSelectionListener(this, 2)
        )
        // A selection that already exists survives a dictionary reload.
        if (selectedIndex == null) binding.spinnerDictionary.setSelection(0)
    }

    class OnlyLoadedArgumentReader : (Fragment) -> Int {
        override fun invoke(thisRef: Fragment): Int {
            val value = thisRef.arguments?.get("arg_only_loaded")
            if (value != null && value !is Int) {
                throw ClassCastException("Property arg_only_loaded has different class type")
            }
            return value as Int
        }
    }
}
