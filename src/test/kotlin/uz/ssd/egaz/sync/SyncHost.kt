package uz.ssd.egaz.sync

import analytics.SyncScreen
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.di.AppModule
import app.di.NetworkModule
import app.di.binding.EndpointQualifier
import app.locale.DispatcherProvider
import app.tls.ApiService
import uz.ssd.egaz.util.RpcTools
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import toothpick.Toothpick
import toothpick.config.Module
import uz.ssd.egaz.R
import uz.ssd.egaz.model.data.database.AppDatabase
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.interactor.AuthInteractor
import uz.ssd.egaz.ui.global.FlowFragment
import uz.ssd.egaz.ui.sync.SyncFragment
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The sync tab as the main screen holds it: SyncFragment inside a FlowFragment, under the app scope
 * (AppModule: the real Room database) and the server scope (NetworkModule: the stand-in server),
 * signed in as [email], online, with Rx running in place. The stand-in server listens on [port].
 */
class SyncHost(email: String, password: String, port: Int, prepare: SyncHost.() -> Unit = {}) {
    val context: Context = RuntimeEnvironment.getApplication()
    val scope = Toothpick.openScope("e-app scope").installModules(AppModule(context), object : Module() {
        init { bind(Context::class.java).toInstance(context) }
    }).let {
        Toothpick.openScopes("e-app scope", "e-server scope").installModules(NetworkModule(), object : Module() {
            init {
                bind(String::class.java).withName(EndpointQualifier::class.java).toInstance("http://127.0.0.1:$port/")
                bind(DispatcherProvider::class.java).toInstance(object : DispatcherProvider {
                    override val main = Schedulers.trampoline()
                    override val io = Schedulers.trampoline()
                })
            }
        })
    }
    /** The names of the API methods the app called, in order: its ApiService, counted on the way to the stand-in server. */
    val calls = mutableListOf<String>()
    init {
        val api = scope.getInstance(ApiService::class.java)
        scope.installTestModules(object : Module() {
            init { bind(ApiService::class.java).toInstance(Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, m, a -> calls += m.name; m.invoke(api, *a.orEmpty()) } as ApiService) }
        })
    }
    val prefs: Prefs = scope.getInstance(Prefs::class.java)
    val db: AppDatabase = scope.getInstance(AppDatabase::class.java)
    val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    lateinit var screen: SyncFragment

    init {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        prefs.currentTimeInMiles = System.currentTimeMillis().toString()
        scope.getInstance(AuthInteractor::class.java).login(email, password, "69.2,41.3", "127.0.0.1", "test").blockingGet()
        prepare()
        activity.setTheme(R.style.AppTheme)
        val flow = FlowFragment().apply { startScreen = SyncScreen }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, flow).commitNow()
        idle()
        screen = flow.childFragmentManager.findFragmentById(R.id.container) as SyncFragment
    }

    /** Runs the main looper on past the 1-2 s waits after unzipping. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    fun sql(sql: String, vararg args: Any?) = db.openHelper.writableDatabase.execSQL(sql, args)

    fun count(table: String) = db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    /** A balloon's status on the server, asked through the app's API. */
    fun status(kod: Long): String {
        val account = prefs.account!!
        val sign = scope.getInstance(RpcTools::class.java).buildSign(prefs.currentTimeInMiles, account.email, account.id)
        return scope.getInstance(ApiService::class.java).getDetail("detail", kod, account.id_org, account.id, sign).blockingGet().data!!.status
    }

    fun click(id: Int) = screen.requireView().findViewById<View>(id).performClick().also { idle() }

    fun text(id: Int) = screen.requireView().findViewById<TextView>(id).text.toString()

    /** The sync tab opened again in a new activity, on the same data; its "last sync" line. */
    fun reopenedLastSync(): String {
        val again = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        again.setTheme(R.style.AppTheme)
        val flow = FlowFragment().apply { startScreen = SyncScreen }
        again.supportFragmentManager.beginTransaction().add(android.R.id.content, flow).commitNow()
        idle()
        val tab = flow.childFragmentManager.findFragmentById(R.id.container) as SyncFragment
        return tab.requireView().findViewById<TextView>(R.id.tvLastSync).text.toString().also { again.finish() }
    }

    fun close() {
        activity.finish()
        db.close()
        Toothpick.reset()
    }
}
