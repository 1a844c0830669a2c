package uz.ssd.egaz.auth

import actions.ActionReceiver
import actions.ActionSender
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.di.CacheModule
import app.di.NetworkModule
import app.di.binding.EndpointQualifier
import app.locale.DispatcherProvider
import app.ui.HashUtils
import bytes.HoldingStreamByteString
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import navigation.AppNavigator
import navigation.FragmentScreen
import navigation.ScreenRouter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import toothpick.config.Module
import uz.ssd.egaz.R
import uz.ssd.egaz.di.provider.server.MoshiProvider
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.model.system.ResourceManager
import java.time.Duration

/**
 * A plain AppCompatActivity showing one screen of the sign-in flow: the app scope ("e-app scope")
 * and the server scope ("e-server scope", the parent of top-level fragments) with NetworkModule and
 * the flow router of CacheModule, whose commands an AppNavigator carries out. Rx runs in place.
 */
class AuthHost(start: FragmentScreen) {
    val context: Context = RuntimeEnvironment.getApplication()
    val appRouter = ActionSender()
    val scope = Toothpick.openScope("e-app scope").installModules(object : Module() {
        init {
            bind(Context::class.java).toInstance(context)
            bind(String::class.java).withName(EndpointQualifier::class.java).toInstance(context.getString(R.string.EGAZ_ENDPOINT))
            bind(DispatcherProvider::class.java).toInstance(object : DispatcherProvider {
                override val main = Schedulers.trampoline()
                override val io = Schedulers.trampoline()
            })
            bind(ResourceManager::class.java).singleton()
            bind(HashUtils::class.java).toInstance(HashUtils())
            bind(Moshi::class.java).toProvider(MoshiProvider::class.java).providesSingleton()
            bind(Prefs::class.java).singleton()
            bind(ActionSender::class.java).toInstance(appRouter)
        }
    }).let { Toothpick.openScopes("e-app scope", "e-server scope").installModules(NetworkModule(), CacheModule(appRouter)) }
    val prefs: Prefs = scope.getInstance(Prefs::class.java)
    val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    init {
        prefs.currentTimeInMiles = System.currentTimeMillis().toString() // as AppActivity does on start
        activity.setTheme(R.style.AppTheme)
        scope.getInstance(ActionReceiver::class.java)
            .attach(AppNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        scope.getInstance(ScreenRouter::class.java).submit(HoldingStreamByteString(start))
        idle()
    }

    /** Runs the main looper 2 s on, past the 1500 ms click throttle. */
    fun idle() = shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(2))

    fun screen() = activity.supportFragmentManager.findFragmentById(android.R.id.content)

    /** Every text shown in the activity's windows' view trees (snackbars and dialogs included). */
    fun texts(): List<String> = windowRoots().flatMap { texts(it) }

    private fun windowRoots(): List<View> =
        listOf(activity.window.decorView) + activity.supportFragmentManager.fragments.flatMap { f ->
            f.childFragmentManager.fragments.mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }
        }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
