/*
 * Shows three history lists as pages of a ViewPager that is kept in step with a TabLayout, and
 * opens on the third page. Each page is a fragment created by HistoryListLoaded for one list type.
 * The tab indicator colour changes with the selected tab.
 */
package uz.ssd.egaz.ui.gns.history

import analytics.HistoryListLoaded
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import app.dialogs.ScopedFragment
import app.binding.TabsBinding
import com.google.android.material.tabs.TabLayout
import historyui.HistoryView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import navigation.BackClickListener
import uz.ssd.egaz.presentation.history.HistoryContainerPresenter

class HistoryFragment() : ScopedFragment<TabsBinding>(), HistoryView {

    @InjectPresenter
    lateinit var presenter: HistoryContainerPresenter

    /**
     * Created on first access in onViewCreated, once the child fragment manager is available.
     */
    private val pagerAdapter: Lazy<HistoryPagerAdapter> = lazy {
        HistoryPagerAdapter()
    }

    @ProvidePresenter
    fun providePresenter(): HistoryContainerPresenter = scope.getInstance(HistoryContainerPresenter::class.java)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?) =
        TabsBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }

    override fun onBackPressed() {
        presenter.router.sendCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().run {
            toolbar.setNavigationOnClickListener(BackClickListener(3, this@HistoryFragment))
            // Together with the tab listener below, this links the pager and tabs both ways:
            // swipes select the matching tab, and tab taps move the pager.
            viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
            viewPager.setAdapter(pagerAdapter.value)
            tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
            // Added after the pager link, so it also runs for the selection of page 2 made just
            // below.
            tabLayout.addOnTabSelectedListener(TabIndicatorColorListener(this))
            // opens on the third page
            viewPager.currentItem = 2
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showInitialView(totalCredit: String) {
    }

    /**
     * Pages live in the child fragment manager. Only the visible page's fragment is resumed; the
     * others stop at STARTED.
     */
    inner class HistoryPagerAdapter: FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        // the loaded requests (1), the acceptions (2) and, where the history opens, DEFAULT_TAB: any other type
        // lists the organisations, then the acceptions of the one picked (HistoryListPresenter)
        private val types = listOf(1, 2, DEFAULT_TAB)

        override fun getCount() = types.size

        /**
         * Called only when the manager has no fragment for that position yet. Positions 0, 1 and 2
         * map to types 1, 2 and DEFAULT_TAB.
         */
        override fun getItem(position: Int) = HistoryListLoaded(types[position]).createFragment()
    }

    // Green indicator for the second tab, red for the others
    class TabIndicatorColorListener(private val binding: TabsBinding): TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab){
            // Position 1 is the type-2 page, so only that tab gets the green indicator.
            if(tab.position == 1) {
                binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#30C76B"))
            }else binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#E13741"))
        }

        override fun onTabUnselected(tab: TabLayout.Tab){}
        override fun onTabReselected(tab: TabLayout.Tab?) {}

    }

    companion object{

        const val DEFAULT_TAB = 0
    }

}
