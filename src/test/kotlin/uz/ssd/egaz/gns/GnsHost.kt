package uz.ssd.egaz.gns

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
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
    val activity: AppActivity

    init {
        prefs.currentTimeInMiles = System.currentTimeMillis().toString()
        prefs.account = UserAccount(1, "gns@egaz.test", "G-001", "", "Алиев Бахтиёр", 1, 11, 1, "Тошкент шаҳар ГНС", 10, "Инспектор ГНС", "Active")
        app.getInstance(AppDatabase::class.java).openHelper.writableDatabase
            .execSQL("INSERT INTO dictionary_regions VALUES (1, 'TAS', 'Ташкент', 'Toshkent shahri', 'Tashkent')")
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idle()
    }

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

    /** A balloon's status on the server, asked through the app's API. */
    fun status(kod: Long): String {
        val server = Toothpick.openScopes("e-app scope", "e-server scope")
        val account = prefs.account!!
        val sign = server.getInstance(RpcTools::class.java).buildSign(prefs.currentTimeInMiles, account.email, account.id)
        return server.getInstance(ApiService::class.java).getDetail("detail", kod, account.id_org, account.id, sign).blockingGet().data!!.status
    }
}
