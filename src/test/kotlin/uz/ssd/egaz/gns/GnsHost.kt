package uz.ssd.egaz.gns

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.locale.DispatcherProvider
import app.tls.ApiService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import toothpick.config.Module
import uz.ssd.egaz.entity.app.session.UserAccount
import uz.ssd.egaz.model.data.database.AppDatabase
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.ui.AppActivity
import uz.ssd.egaz.util.RpcTools
import java.time.Duration

/**
 * The real app started logged in as gns@egaz.test (the seed's account stored in Prefs, as a login
 * stores it), talking to the stand-in server; requests run on the app's io scheduler.
 */
class GnsHost {
    // Prefs and the database are set up before the activity binds itself as the Context.
    private val app = Toothpick.openScope("e-app scope").apply {
        installModules(object : Module() { init { bind(Context::class.java).toInstance(RuntimeEnvironment.getApplication()) } })
    }
    val prefs: Prefs = app.getInstance(Prefs::class.java)
    var activity: AppActivity

    init {
        prefs.currentTimeInMiles = System.currentTimeMillis().toString()
        prefs.account = UserAccount(1, "gns@egaz.test", "G-001", "", "Алиев Бахтиёр", 1, 11, 1, "Тошкент шаҳар ГНС", 10, "Инспектор ГНС", "Active")
        app.getInstance(AppDatabase::class.java).openHelper.writableDatabase
            .execSQL("INSERT INTO dictionary_regions VALUES (1, 'TAS', 'Ташкент', 'Toshkent shahri', 'Tashkent')")
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idle()
    }

    /** The app started again on the same storage (its sync tab runs again as the sync time is reset). */
    fun restart() {
        prefs.lastSyncTime = 0
        activity.finish()
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idle()
    }

    /** The toolbar's back arrow. */
    fun back(toolbar: Toolbar) = (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()

    fun idle() = shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(2))

    /** Idles the main looper until [done] holds (at most about 10 s). */
    fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(100)
            shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100))
        }
        assertTrue(done())
    }

    /** The resumed fragment of type [T] anywhere in the activity, once there is one. */
    inline fun <reified T : Fragment> screen(): T {
        waitFor { find(activity.supportFragmentManager).any { it is T && it.isResumed && !it.isHidden } }
        return find(activity.supportFragmentManager).first { it is T && it.isResumed && !it.isHidden } as T
    }

    fun find(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + find(it.childFragmentManager) }

    /** Picks the dropdown item whose text contains [text], through the dropdown's own item listener. */
    fun pick(view: AutoCompleteTextView, text: String) {
        waitFor { view.adapter != null && view.adapter.count > 0 }
        val list = ListView(view.context).apply { adapter = view.adapter }
        val position = (0 until view.adapter.count).first { view.adapter.getView(it, null, list).toString().isNotEmpty() &&
            (view.adapter.getView(it, null, list) as android.widget.TextView).text.contains(text) }
        view.onItemClickListener.onItemClick(list, View(view.context), position, position.toLong())
        idle()
    }

    /** The number of rows in the app's database [table]. */
    fun count(table: String) = app.getInstance(AppDatabase::class.java).openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    /** A call to the server through the app's API, signed as the app signs it. */
    fun <T> api(call: (ApiService, UserAccount, String) -> T): T {
        val server = Toothpick.openScopes("e-app scope", "e-server scope")
        val account = prefs.account!!
        return call(server.getInstance(ApiService::class.java), account,
            server.getInstance(RpcTools::class.java).buildSign(prefs.currentTimeInMiles, account.email, account.id))
    }

    /** A balloon's status on the server. */
    fun status(kod: Long): String = api { api, account, sign -> api.getDetail("detail", kod, account.id_org, account.id, sign).blockingGet().data!!.status }

    /** The GNS's newest request on the server, as its history detail shows it. */
    fun newestRequest() = api { api, account, sign ->
        val id = api.getRealisedList("list", account.id_org, sign, account.id, 1, 0).blockingGet().data!!.single().id
        api.getLoadedDetail("detail", id, account.id_org, sign, account.id).blockingGet().data!!
    }
}
