/*
 * Launches AppActivity straight into MainFragment by writing an account to prefs first, with no
 * sign-in, and varies only the role. The tests read the bottom bar's child count, the one visible
 * child fragment after a tab switch, and dashboard figures built from rows inserted into the real
 * Room database before launch. prefs and db come from the "e-app scope", and bindContext binds the
 * application Context into that scope, so they work before any activity exists. Toothpick.reset
 * after each test closes the scope, so the next test gets fresh instances.
 */
package uz.ssd.egaz.main

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.github.mikephil.charting.charts.PieChart
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import toothpick.config.Module
import uz.ssd.egaz.R
import uz.ssd.egaz.StubFragment
import uz.ssd.egaz.entity.app.session.UserAccount
import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo
import uz.ssd.egaz.model.data.database.AppDatabase
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.ui.AppActivity
import uz.ssd.egaz.ui.global.FlowFragment
import uz.ssd.egaz.ui.main.MainFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardGnsFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardRepairFragment
import uz.ssd.egaz.ui.main.dashboard.DashboardRgsFragment

/** The main screen per role, its badges and the RGS logout, in AppActivity on the app's real DI, database and prefs. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * This is a getter rather than a stored value, so each use asks the scope that is open at that
     * moment.
     */
    private val prefs get() = Toothpick.openScope("e-app scope").getInstance(Prefs::class.java)
    private val db get() = Toothpick.openScope("e-app scope").getInstance(AppDatabase::class.java)
    /**
     * Set only by launch, so the logout test must call launch before it reads activity.
     */
    private lateinit var activity: AppActivity

    // Prefs and the database are set up before the activity binds itself as the Context.
    @Before fun bindContext() {
        Toothpick.openScope("e-app scope").installModules(object : Module() { init { bind(Context::class.java).toInstance(RuntimeEnvironment.getApplication()) } })
    }

    @After fun closeScopes() = Toothpick.reset()

    /**
     * Runs queued main-looper work, including fragment transactions and posted callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch(role: Int): MainFragment {
        // The tests below pass the roles 3, 6, 10 and 7.
        prefs.account = UserAccount(7, "user@egaz.test", "k7", "", "User", 1, 1, 2, "Org", role, "", "1")
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idle()
        // Two nested containers share the id R.id.container: the activity's holds FlowFragment,
        // and FlowFragment's child manager holds MainFragment.
        val flow = activity.supportFragmentManager.findFragmentById(R.id.container) as FlowFragment
        return flow.childFragmentManager.findFragmentById(R.id.container) as MainFragment
    }

    private val MainFragment.bar get() = requireView().findViewById<AHBottomNavigation>(R.id.bottomBar)
    /**
     * Tabs are shown and hidden rather than replaced, so exactly one child must be visible, or
     * single() throws.
     */
    private val MainFragment.shown get() = childFragmentManager.fragments.single { !it.isHidden }

    /**
     * apply returns the MainFragment, so shown is read after the tab switch has been idled.
     */
    private fun MainFragment.tab(position: Int) = apply { bar.setCurrentItem(position); idle() }.shown

    @Test fun rgsRoleHasThreeTabsAndTheRgsDashboard() {
        val main = launch(3)
        assertEquals(4, main.bar.childCount)
        // The RGS role opens on the fragment tagged "analytics.SyncScreen", not on its dashboard,
        // which is tab 1.
        assertEquals("analytics.SyncScreen", main.shown.tag)
        assertTrue(main.tab(1) is DashboardRgsFragment)
    }

    @Test fun repairRoleHasTwoTabsAndStartsOnTheRepairDashboard() {
        val main = launch(6)
        assertEquals(3, main.bar.childCount)
        assertTrue(main.shown is DashboardRepairFragment)
    }

    @Test fun gnsRoleChartsTheFiguresFromTheDatabase() {
        // two balloon_info rows with a local id (realised), one of them accepted
        db.openHelper.writableDatabase.execSQL("INSERT INTO balloon_info VALUES (?, 0, '', ?, ?)", arrayOf<Any>(1, 5, "A1"))
        // These inserts bind values to balloon_info's columns by position, so a change in the
        // table's column count or order breaks them.
        db.openHelper.writableDatabase.execSQL("INSERT INTO balloon_info VALUES (?, 0, '', ?, ?)", arrayOf<Any>(2, 6, ""))
        val gns = launch(10).tab(1) as DashboardGnsFragment
        val set = gns.requireView().findViewById<PieChart>(R.id.chart1).data.dataSet
        // Entries are compared by index: 2f counts both rows and 1f the accepted one, so the
        // chart's entry order matters.
        assertEquals(listOf(2f, 1f), (0 until set.entryCount).map { set.getEntryForIndex(it).value })
    }

    @Test fun otherRolesGetTheStub() {
        assertTrue(launch(7).tab(1) is StubFragment)
    }

    @Test fun badgeCountsTheUnsentRows() {
        db.rgsNewBalloonDao().insert(NewBalloonInfo("S1", "UZ", 50, "2030", "2020", 1, null))
        db.rgsNewBalloonDao().insert(NewBalloonInfo("S2", "UZ", 50, "2030", "2020", 1, null))
        db.rgsRealisationBalloonDao().insert(HashCodeBalloon(11, "A", 1))
        // Reaches the badge through AHBottomNavigation's own view tree: the second child of the
        // first item. Its 3 is the two new balloons plus the one realisation row.
        val badge = (launch(3).bar.getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        assertEquals("3", badge.text.toString())
    }

    @Test fun rgsDashboardCountsThenLogoutWipesTheAccountAndOpensTheSignInFlow() {
        db.rgsNewBalloonDao().insert(NewBalloonInfo("S1", "UZ", 50, "2030", "2020", 1, null))
        val rgs = launch(3).tab(1)
        // One row in rgsNewBalloonDao shows as "1".
        assertEquals("1", rgs.requireView().findViewById<TextView>(R.id.tv_successfully_sent).text.toString())
        rgs.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.log_out, 0) // at once, no question
        idle()
        assertNull(prefs.account)
        // countAll gives an Rx single, and blockingGet waits for it. A count of 0 shows that
        // logout emptied the table.
        assertEquals(0L, db.rgsNewBalloonDao().countAll().blockingGet())
        // The activity's container now holds the flow tagged "analytics.SyncStatus", the sign-in
        // flow.
        assertEquals("analytics.SyncStatus", activity.supportFragmentManager.findFragmentById(R.id.container)!!.tag)
    }
}
