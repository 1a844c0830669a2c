package uz.ssd.egaz.rgs.orders

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.tls.ApiService
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import uz.ssd.egaz.entity.app.session.UserAccount
import uz.ssd.egaz.entity.balloon.BalloonInfoData
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail
import uz.ssd.egaz.util.RpcTools
import java.io.File
import androidx.fragment.app.Fragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import uz.ssd.egaz.R
import uz.ssd.egaz.auth.AuthHost
import uz.ssd.egaz.model.data.database.AppDatabase
import uz.ssd.egaz.ui.auth.LoginFragment
import uz.ssd.egaz.ui.main.MainFragment

/**
 * The real app from its start, online, signed in through the login screen as rgs@egaz.test (role 3),
 * on the RGS dashboard tab of the main screen.
 */
class RgsHost {
    val app: AuthHost

    init {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        app = AuthHost()
        (app.screen() as LoginFragment).requireBinding().apply {
            etEmail.setText("rgs@egaz.test")
            etPassword.setText("rgs12345")
            btnLogin.performClick()
        }
        app.waitFor { app.screen() is MainFragment }
        val main = app.screen() as MainFragment
        main.requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).setCurrentItem(1)
        app.idle()
    }

    val db: AppDatabase get() = toothpick.Toothpick.openScope("e-app scope").getInstance(AppDatabase::class.java)

    /** The dashboard shown in the main screen's RGS tab. */
    fun dashboard(): Fragment = (app.screen() as MainFragment).childFragmentManager.fragments.single { !it.isHidden }

    fun click(fragment: Fragment, id: Int) = fragment.requireView().findViewById<View>(id).performClick().also { app.idle() }

    /** A button of the dialog shown last (the bottom sheets). */
    fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick().also { app.idle() }

    fun count(sql: String, vararg args: Any?) = db.openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    /** Presses [which] (DialogInterface.BUTTON_*) on the AlertDialog shown last. */
    fun press(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick().also { app.idle() }

    /** Order [id] as the server holds it now, asked through the app's own API client. */
    fun order(id: Int): HistoryRgsDetail = api { a, account, sign -> a.getHistoryDetail("detail", id, account.id_org, sign, account.id).blockingGet().data!! }

    /** Balloon [kod] as the server holds it now. */
    fun balloon(kod: Long): BalloonInfoData = api { a, account, sign -> a.getDetail("detail", kod, account.id_org, account.id, sign).blockingGet().data!! }

    private fun <T> api(call: (ApiService, UserAccount, String) -> T): T {
        val scope = toothpick.Toothpick.openScope("e-server scope")
        val account = app.prefs.account!!
        return call(scope.getInstance(ApiService::class.java), account, scope.getInstance(RpcTools::class.java).buildSign(app.prefs.currentTimeInMiles, account.email, account.id))
    }

    companion object {
        /** The seed with [edit] applied to its tables, for a test that needs more than the seed holds. */
        fun seed(edit: (Map<String, MutableList<MutableMap<String, Any?>>>) -> Unit): File {
            val json = File("stubs/server/seed.json").readText()
            val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create()
            val tables: MutableMap<String, Any?> = gson.fromJson(json, object : TypeToken<MutableMap<String, Any?>>() {}.type)
            @Suppress("UNCHECKED_CAST") edit(tables.filterValues { it is List<*> } as Map<String, MutableList<MutableMap<String, Any?>>>)
            return File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(gson.toJson(tables)) }
        }
    }
}
