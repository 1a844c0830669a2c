package uz.ssd.egaz.presentation.main

import app.presenter.BasePresenter
import app.presenter.BoolStateHolder
import app.balloon.gns.TimestampCache
import app.main.actions.MainView
import moxy.InjectViewState
import navigation.FragmentScreen
import analytics.DashboardGnsScreen
import analytics.DashboardRepairScreen
import analytics.DashboardRgsScreen
import analytics.StubScreen
import analytics.SyncScreen
import navigation.Screens
import app.dao2.HashCodeBalloonStore
import app.dao2.LocationProvider
import uz.ssd.egaz.entity.app.AccountMainBadges
import uz.ssd.egaz.model.data.storage.Prefs

@InjectViewState
class MainPresenter(
    val bottomBarController: BoolStateHolder,
    val balloonRealisationDao: HashCodeBalloonStore,
    val balloonNewDao: LocationProvider,
    val balloonDao: TimestampCache,
    val pref: Prefs

) : BasePresenter<MainView>() {

    /**
     * Running total across all three sources in subscribeToData. It is reset to zero before
     * subscribing and again on destroy.
     */
    private var badgeCount: Long = 0

    private fun updateBadges() {
        // Only the third badge slot carries the count; the first two are always zero. The Long is
        // truncated by toInt.
        viewState.showBadges(AccountMainBadges(0, 0, badgeCount.toInt()))
    }

    // Dashboard screen chosen by the account's privilege id
    val bottomBarState: FragmentScreen get() {
        val account = pref.account
        // A missing account gives null here, which falls through to StubScreen.
        return when (account?.privileges_id) {
            3, 4, 5 -> DashboardRgsScreen
            6 -> DashboardRepairScreen
            10 -> DashboardGnsScreen
            else -> StubScreen
        }
    }

    // Tab of the bottom bar at position: main_bottom_menu_remont (privilege 6) has home and repair,
    // main_bottom_menu has sync, home and repair.
    fun screenForPosition(position: Int): FragmentScreen =
        if (pref.account?.privileges_id == 6) {
            if (position == 0) bottomBarState else Screens.Repair
        } else when (position) {
            0 -> SyncScreen
            1 -> bottomBarState
            else -> Screens.Repair
        }

    private fun subscribeToData() {
        // Reset first so a repeated subscription does not add onto an earlier total.
        badgeCount = 0
        val observable1 = balloonNewDao.getAll()
            .doOnSubscribe { updateBadges() }
            .doAfterTerminate { updateBadges() }

        val subscription10 = observable1
            .subscribe(
                { badgeCount += it.size; updateBadges() },
                { it.printStackTrace() }
            )
        addSubscription(subscription10)

        val observable3 = balloonRealisationDao.getAll()
            .doOnSubscribe { updateBadges() }
            .doAfterTerminate { updateBadges() }

        val subscription11 = observable3
            .subscribe({ badgeCount += it.size; updateBadges() }, { it.printStackTrace() })
        addSubscription(subscription11)

        val observable5 = balloonDao.getLatest()
            .doOnSubscribe { updateBadges() }
            .doAfterTerminate { updateBadges() }

        val subscription = observable5
            .subscribe(
                { badgeCount += it; updateBadges() },
                { it.printStackTrace() }
            )
        addSubscription(subscription)
    }

    override fun onDestroy() {
        super.onDestroy()
        badgeCount = 0
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        addSubscription(bottomBarController.boolStateView.subscribe {
            updateBadges()
            viewState.showContent(it)
        })

        val account = pref.account
        // Privilege 6 never gets badge counting. A null account still subscribes, because null !=
        // 6.
        if (account?.privileges_id != 6)
            subscribeToData()
    }
}
