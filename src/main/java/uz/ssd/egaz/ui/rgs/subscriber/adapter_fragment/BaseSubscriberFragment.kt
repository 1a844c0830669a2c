/*
 * Shows one subscriber on three ViewPager2 pages, each built from the same arg_subscriber_code:
 * page 0 from SubscriberCheck, 1 from SubscriberPay and 2 from SubscriberRealisation.
 * TabLayoutMediator gives each tab its title. Fields are injected from the fragment's scope in
 * onCreate, and both the toolbar arrow and Back cancel on the router. BaseSubscriberFragment2
 * extends this class and reads pref to share.
 */
package uz.ssd.egaz.ui.rgs.subscriber.adapter_fragment

import analytics.SubscriberCheck
import analytics.SubscriberPay
import analytics.SubscriberRealisation
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.dialogs.ScopedFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import navigation.ScreenRouter
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.model.data.storage.Prefs

/** A subscriber's tabs: info (the check screen), payments and realisations (arg_subscriber_code). */
open class BaseSubscriberFragment : ScopedFragment<View>() {
    /**
     * onBackPressed reads this lateinit field, so injection must have run before Back or the
     * toolbar arrow is used.
     */
    lateinit var router: ScreenRouter
    /**
     * Read by the subclass's share, which builds its text from getPayment and getDeposit.
     */
    lateinit var pref: Prefs

    /**
     * Read each time a page is created; requireArguments and !! both throw if the arguments or the
     * code are missing.
     */
    val subscriberCode: String get() = requireArguments().getString("arg_subscriber_code")!!

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_subscriber_tabs, container, false).also { binding = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting here, before onViewCreated, means router and pref are set by the time the
        // toolbar and pages are wired.
        Toothpick.inject(this, scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.pager)
        // FragmentStateAdapter(this) ties the pages to this fragment's child fragment manager and
        // lifecycle.
        pager.adapter = object : FragmentStateAdapter(this) {
            // The count is fixed at three. A fourth page would fall into the else branch and
            // become another realisation page unless a case is added, as would its tab title.
            override fun getItemCount() = 3
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> SubscriberCheck(subscriberCode).createFragment()
                1 -> SubscriberPay(subscriberCode).createFragment()
                else -> SubscriberRealisation(subscriberCode).createFragment()
            }
        }
        // tab titles: 0 subscriber info, 1 pay, the rest realisation
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabLayout), pager) { tab, i ->
            tab.text = getString(if (i == 0) R.string.subscriber_info else if (i == 1) R.string.pay else R.string.realisation)
        }.attach()
        // The arrow behaves exactly like system Back.
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        router.sendCancel()
    }
}
