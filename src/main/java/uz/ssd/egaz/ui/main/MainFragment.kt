/*
 * Hosts the main screen: a bottom navigation bar above a frame in which each tab's screen lives as
 * a child fragment. The bar's menu and the first tab shown depend on the account's privileges_id,
 * read from the injected Prefs, so the Toothpick injection in onCreate must run before
 * onViewCreated. Tab taps go to the presenter, which maps a position to a FragmentScreen. showTab
 * adds that screen once under its screenKey tag and afterwards only hides and shows fragments. The
 * presenter also drives the progress indicator, the bar's visibility and the badge counts.
 */
package uz.ssd.egaz.ui.main

import analytics.SyncScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding.BottomNavBinding
import app.dialogs.ScopedFragment
import app.main.actions.MainView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter
import com.aurelhubert.ahbottomnavigation.notification.AHNotification
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import navigation.FragmentScreen
import navigation.Screens
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.app.AccountMainBadges
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.presentation.main.MainPresenter

class MainFragment :
    ScopedFragment<BottomNavBinding>(), MainView {

    /**
     * Each screenKey doubles as the tag of the child fragment added by showTab, so onViewCreated
     * can match the visible fragment's tag against these screens to pick the tab to show.
     */
    companion object {
        // Fragment Tag's
        val mainTab = SyncScreen

        val repairTab = Screens.Repair
    }

    /**
     * Filled by Toothpick.inject in onCreate; onViewCreated reads the account from it, so it is
     * only usable after onCreate.
     */
    @Inject
    lateinit var pref: Prefs

    @InjectPresenter
    lateinit var presenter: MainPresenter

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_main, container, false)
        // missingId always holds the id checked last, so the exception names the first absent
        // view: if bottomBar is found but mainScreenContainer is not, the message names
        // mainScreenContainer.
        var missingId = R.id.bottomBar
        val bottomNavigation = ViewBindings.findChildViewById<AHBottomNavigation>(view, R.id.bottomBar)
        if (bottomNavigation != null) {
            missingId = R.id.mainScreenContainer
            if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.mainScreenContainer) != null) {
                // The container is only checked here and not kept in the binding; showTab later
                // reaches it through its id R.id.mainScreenContainer.
                val root = view as LinearLayout
                binding = BottomNavBinding(root, bottomNavigation)
                return root
            }
        }
        // A required view is absent from the layout
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBackPressed() {
        // With no shown child ScopedFragment this does nothing, so Back is not consumed at this
        // level.
        visibleFragment?.onBackPressed()
    }

    override fun showProgress(progress: Boolean) {
        showProgress2(progress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toothpick.inject(this, uiScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().run {
            bottomNavigation.run {
                setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)

                setTitleTextSizeInSp(12f, 12f)

                val res = resources
                // A missing account gives 0, and every value other than 6 gets the default menu,
                // the default listener and mainTab as the fallback start tab.
                val privilegesId = pref.account?.privileges_id ?: 0
                when (privilegesId) {
                    6 -> {
                        AHBottomNavigationAdapter(activity, R.menu.main_bottom_menu_remont).setupWithBottomNavigation(this)
                    }
                    else -> {
                        AHBottomNavigationAdapter(activity, R.menu.main_bottom_menu).setupWithBottomNavigation(this)
                    }
                }

                defaultBackgroundColor = res.getColor(R.color.normal_background_color)

                accentColor = ContextCompat.getColor(context, R.color.colorAccent)
                inactiveColor = ContextCompat.getColor(context, R.color.silver)

                when (privilegesId) {
                    6 -> {
                        // The presenter turns the tapped position into a FragmentScreen, and
                        // showTab switches the child fragment to it.
                        setOnTabSelectedListener { position, _ ->
                            showTab(presenter.screenForPosition(position))
                            true
                        }
                    }
                    else -> {
                        setOnTabSelectedListener { position, _ ->
                            showTab(presenter.screenForPosition(position))
                            true
                        }
                    }
                }

                // The dimension is converted to whole pixels by truncation, and the same value is
                // passed for both margin arguments.
                res.getDimension(R.dimen.bottom_bar_notification_left_margin).toInt().let {
                    setNotificationMarginLeft(it, it)
                }

                when (privilegesId) {
                    6 -> {
                        // After a recreation the surviving child fragment keeps its tag. Example:
                        // if the repair fragment is shown, its tag equals repairTab.screenKey and
                        // that tab is shown again; with no child fragment the tag is null and
                        // presenter.bottomBarState is used.
                        val currentTag = visibleFragment?.tag
                        showTab(
                            when (currentTag) {
                                presenter.bottomBarState.screenKey -> presenter.bottomBarState
                                repairTab.screenKey -> repairTab
                                else -> presenter.bottomBarState
                            }
                        )
                    }
                    else -> {
                        // Branches are tried in order, so mainTab wins if its key matches; with no
                        // child fragment (the first launch) the else branch shows mainTab.
                        val currentTag = visibleFragment?.tag
                        showTab(
                            when (currentTag) {
                                mainTab.screenKey -> mainTab
                                presenter.bottomBarState.screenKey -> presenter.bottomBarState
                                repairTab.screenKey -> repairTab
                                else -> mainTab
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the fragment of the given tab, adding it on first use, and hides the visible one.
     */
    private fun showTab(tab: FragmentScreen) {
        // Only the first non-hidden child counts as current, and hiding it below keeps at most one
        // child shown for the next lookup.
        val currentFragment: Fragment? = visibleFragment
        val newFragment: Fragment? = childFragmentManager.findFragmentByTag(tab.screenKey)
        // If the tab is already the shown fragment, the transaction is skipped entirely.
        if (currentFragment != null && newFragment != null && currentFragment == newFragment) return

        childFragmentManager.beginTransaction().apply {
            if (newFragment == null)
                // A tab used for the first time must supply a non-null fragment, or the !! throws.
                // The new fragment is added shown, so it needs no show call.
                add(R.id.mainScreenContainer, tab.fragment!!, tab.screenKey)
            if (currentFragment != null)
                // hide and show only change visibility, so hidden tabs keep their fragment and its
                // state for the next switch.
                hide(currentFragment)
            if (newFragment != null)
                show(newFragment)
        }.commitAllowingStateLoss()
    }

    override fun showContent(visible: Boolean) {
        if (visible) {
            // The bar is restored or hidden with animation; the children stay where they are.
            requireBinding().bottomNavigation.restoreBottomNavigation(true)
        } else {
            requireBinding().bottomNavigation.hideBottomNavigation(true)
        }
    }

    override fun showBadges(badges: AccountMainBadges) {
        requireBinding().bottomNavigation.run {
            setNotification(createBadge(R.color.fruit_salad, badges.issueCount), 1)
            setNotification(createBadge(R.color.brandy_punch, badges.mergeRequestCount), 2)
            setNotification(createBadge(R.color.colorAccent, badges.todoCount), 0)
        }
    }

    private fun createBadge(@ColorRes colorRes: Int, count: Int): AHNotification {
        // Only a positive count gets text and a colour; zero or a negative count gives an empty
        // AHNotification with no number.
        return if (count > 0)
            AHNotification.Builder()
                .setBackgroundColor(ContextCompat.getColor(requireContext(), colorRes))
                .setText(count.toString())
                .build()
        else
            AHNotification()
    }

    /**
     * Returns null when every child is hidden, when there are no children, or when the shown child
     * is not a ScopedFragment.
     */
    private val visibleFragment
        get() = childFragmentManager.fragments.find {
            !it.isHidden
        } as? ScopedFragment<*>
}
