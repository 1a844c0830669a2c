package uz.ssd.egaz.presentation.rgs

import android.content.Context
import android.preference.PreferenceManager
import app.dao2.HashCodeBalloonStore
import app.dao2.LocationProvider
import moxy.InjectViewState
import navigation.ScreenRouter
import analytics.SyncStatus
import app.presenter.BasePresenter
import app.rgs.view.DashboardView
import uz.ssd.egaz.model.data.database.AppDatabase
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.presentation.global.ErrorHandler

/**
 * The fragment counts through balloonNewDao and ballonRealitionDao itself; the presenter logs out.
 */
@InjectViewState
class DashboardPresenterRGS(
    val balloonNewDao: LocationProvider,
    val ballonRealitionDao: HashCodeBalloonStore,
    val errorHandler: ErrorHandler,
    val router: ScreenRouter,
    val prefs: Prefs,
    val database: AppDatabase,
    val context: Context
) : BasePresenter<DashboardView>() {

    /**
     * Same steps as the profile's logout (DialogClickListener kind 1): the app's external files,
     * the sync time, the database, the account and the default preferences go, then the sign-in
     * flow becomes the new root.
     */
    fun logout() {
        context.getExternalFilesDir(null)?.listFiles()?.forEach { it.deleteRecursively() }
        prefs.lastSyncTime = 0
        database.clearAllTables()
        prefs.account = null
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
        router.showScreen(SyncStatus)
    }
}
