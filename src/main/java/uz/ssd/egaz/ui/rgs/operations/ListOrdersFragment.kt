/*
 * Shows one order's operations as three ViewPager2 tabs, with the order's detail in the toolbar
 * and a search box that pushes its text into a shared query holder. The order id comes from the
 * fragment arguments. onUiScopeCreated binds it into the UI scope as a named Tracker, and each tab
 * gets a value built from it. createContentView must set the binding before onViewCreated wires
 * pager, tabs, toolbar and search through requireBinding. Back closes an open search first, then
 * cancels through the router.
 */
package uz.ssd.egaz.ui.rgs.operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ferfalk.simplesearchview.SimpleSearchView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.dialogs.ScopedFragment
import app.adapter.HistoryId
import app.dashboard.DetailRgsView
import app.di.binding.Tracker
import moxy.presenter.InjectPresenter
import toothpick.Scope
import toothpick.config.Module
import utils.showSnackbar
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail
import uz.ssd.egaz.presentation.main.dashboard.DetailRGSPresenter
import app.navigation.NavigationClickListener
import databinding.ListOrdersBinding
import app.adapter.Scopes
import actions.ActionSender
import screens.BuyBalloonScreen
import screens.NotSoldBalloonScreen
import analytics.SoldBalloonScreen
import app.presenter.StringStateHolder
import app.inputcontent.DispatchingListener
import utils.ArgumentDelegate
import uz.ssd.egaz.R
import uz.ssd.egaz.ui.rgs.operations.operation.BuyBalloonFragment
import uz.ssd.egaz.ui.rgs.operations.operation.NotSoldBalloonFragment
import uz.ssd.egaz.ui.rgs.operations.operation.SoldBalloonFragment

class ListOrdersFragment : ScopedFragment<ListOrdersBinding>(), DetailRgsView {
    /** The order's own detail (DetailRGSPresenter, for the @HistoryId bound in onUiScopeCreated). */
    @InjectPresenter
    lateinit var presenter: DetailRGSPresenter

    /**
     * The argument must be an Int. Another type throws ClassCastException, and a missing one fails
     * at the non-null cast, so the fragment needs arg_history_detail_rgs set before historyId is
     * first read.
     */
    private val historyId: Int by ArgumentDelegate<Int> { thisRef: Fragment ->
        val value = thisRef.arguments?.get("arg_history_detail_rgs")
        if (value != null && value !is Int) {
            throw ClassCastException("Property arg_history_detail_rgs has different class type")
        }
        value as Int
    }

    /**
     * One adapter per fragment instance, built on first access in onViewCreated;
     * FragmentStateAdapter hosts its pages in this fragment.
     */
    private val pagerAdapter by lazy { PagerAdapter(this) }

    inner class PagerAdapter(fragment: ListOrdersFragment) : FragmentStateAdapter(fragment) {
        /**
         * Fixed at three pages. Position 0 gives NotSoldBalloonFragment and 1 gives
         * SoldBalloonFragment; 2, like any other position, falls to the else branch's
         * BuyBalloonFragment.
         */
        override fun getItemCount() = 3
        override fun createFragment(position: Int): ScopedFragment<*> {
            val fragment: ScopedFragment<*>
            val args = Bundle()
            // Each branch wraps historyId in a screen object and passes only that object's value
            // under agr_value.
            when (position) {
                0 -> {
                    val obj = NotSoldBalloonScreen(historyId)
                    fragment = NotSoldBalloonFragment()
                    args.putInt("agr_value", obj.value)
                }
                1 -> {
                    val obj = SoldBalloonScreen(historyId)
                    fragment = SoldBalloonFragment()
                    args.putInt("agr_value", obj.value)
                }
                else -> {
                    val obj = BuyBalloonScreen(historyId)
                    fragment = BuyBalloonFragment()
                    args.putInt("agr_value", obj.value)
                }
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Looks up pager, searchView, tabLayout, toolbar and toolbar_container in that order and stops
     * at the first absent one. Example: with tabLayout missing, missingId is R.id.tabLayout when
     * the lookups stop, and the exception carries that resource name.
     */
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val layout = inflater.inflate(R.layout.fragment_all_operation, parent, false)
        // id of the view that is looked up next, reported when it is missing
        var missingId = R.id.pager
        val pager = ViewBindings.findChildViewById<ViewPager2>(layout, R.id.pager)
        if (pager != null) {
            missingId = R.id.searchView
            val searchView = ViewBindings.findChildViewById<SimpleSearchView>(layout, R.id.searchView)
            if (searchView != null) {
                missingId = R.id.tabLayout
                val tabLayout = ViewBindings.findChildViewById<TabLayout>(layout, R.id.tabLayout)
                if (tabLayout != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(layout, R.id.toolbar)
                    if (toolbar != null) {
                        missingId = R.id.toolbar_container
                        // toolbar_container is only checked for presence and is not kept in the
                        // requireBinding().
                        if (ViewBindings.findChildViewById<FrameLayout>(layout, R.id.toolbar_container) != null) {
                            // The root is cast to LinearLayout, so a layout with another root type
                            // throws here.
                            binding = ListOrdersBinding(
                                    layout as LinearLayout,
                            pager,
                            searchView,
                            tabLayout, toolbar
                            )
                            return layout
                        }
                    }
                }
            }
        }
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Binds a Tracker under the HistoryId name, so lookups in this scope with that name get this
     * order's tracker. Example: id 42 gives Tracker("42"). The arguments must already be set when
     * this runs.
     */
    override fun onUiScopeCreated(scope: Scope) {
        super.onUiScopeCreated(scope)
        scope.installModules(object : Module() {
            init {
                bind(Tracker::class.java).withName(HistoryId::class.java).toInstance(Tracker(historyId.toString()))
            }
        })
    }

    /** The order in the toolbar: its number, then GNS and RGS with their inspectors, the driver and the vehicle. */
    override fun showDetail(reset: Boolean, detail: HistoryRgsDetail) {
        // Example: numb 57 gives the id_zayavka string, a space and 57.
        requireBinding().toolbar.title = String.format("%s %s", getString(R.string.id_zayavka), detail.row.numb)
        // The route part is never null, so it always comes first. listOfNotNull drops a null
        // driver or vehicle. Example: with no driver, the subtitle is the route, "; " and the
        // vehicle text.
        requireBinding().toolbar.subtitle = listOfNotNull(
            String.format("%s, %s → %s, %s", detail.row.gns_name, detail.row.insp_gns, detail.row.rgs_name, detail.row.insp_applied),
            detail.driver?.toString(), detail.vehicle?.toString()
        ).joinToString("; ")
    }

    override fun showMessage(message: String?, showBalloon: Boolean) {
        if (showBalloon && message != null) showSnackbar(message)
    }

    override fun setLoading(loading: Boolean) = showProgress(loading)

    /**
     * With the search open, a back press only closes it; the next one reaches router.sendCancel.
     */
    override fun onBackPressed() {
        val searchView = requireBinding().searchView

        if (searchView.isSearchOpen) {
            searchView.closeSearch()
        } else {
            router.sendCancel()
        }
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        Scopes.inject(this, uiScope)
    }

    /**
     * Not assigned in this class. It must be set before the search listener fires, or access
     * throws UninitializedPropertyAccessException; router below follows the same rule.
     */
    lateinit var mQuery: StringStateHolder

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        requireBinding().apply {
            // An exception in pager or tab setup is printed and swallowed, so the search wiring
            // below still runs.
            try {
                pager.adapter = pagerAdapter
                pager.offsetLeftAndRight(1)
                toolbar.setNavigationOnClickListener(NavigationClickListener(11, this@ListOrdersFragment))
                // attach throws if the pager has no adapter yet, so the adapter is set first.
                TabLayoutMediator(tabLayout, pager, DispatchingListener(14, this@ListOrdersFragment)).attach()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The search opens from the toolbar's action_search item, so the toolbar menu must already
        // hold that item here.
        requireBinding().searchView.setMenuItem(requireBinding().toolbar.menu.findItem(R.id.action_search))
        requireBinding().searchView.setOnQueryTextListener(object : SimpleSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Both branches push the text into mQuery, so an emptied box resets the query to "".
            // Returning false leaves the event unconsumed.
            override fun onQueryTextChange(newText: String): Boolean {
                if (newText.isNotEmpty()) {
                    mQuery.stringState.accept(newText)
                } else mQuery.stringState.accept("")

                return false
            }

            // Clearing pushes "" just as an emptied text change does.
            override fun onQueryTextCleared(): Boolean {
                mQuery.stringState.accept("")
                return false
            }
        })
    }

    lateinit var router: ActionSender

    companion object
}
