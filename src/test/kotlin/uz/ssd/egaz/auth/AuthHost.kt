package uz.ssd.egaz.auth

import actions.ActionReceiver
import actions.ActionSender
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.di.AppModule
import app.di.NetworkModule
import app.locale.DispatcherProvider
import bytes.HoldingStreamByteString
import io.reactivex.schedulers.Schedulers
import navigation.AppNavigator
import navigation.FragmentScreen
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import toothpick.config.Module
import uz.ssd.egaz.R
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.ui.global.FlowFragment
import java.time.Duration

/**
 * A plain AppCompatActivity (AppActivity is not in the build yet) set up as AppActivity does it:
 * "e-app scope" with AppModule, "e-server scope" with NetworkModule, the app router's commands
 * carried out by an AppNavigator, and the first screen (a flow) opened on the app router.
 * Rx runs in place (test dispatchers).
 */
class AuthHost(start: FragmentScreen) {
    val context: Context = RuntimeEnvironment.getApplication()
    val scope = Toothpick.openScope("e-app scope").apply {
        installTestModules(object : Module() {
            init {
                bind(DispatcherProvider::class.java).toInstance(object : DispatcherProvider {
                    override val main = Schedulers.trampoline()
                    override val io = Schedulers.trampoline()
                })
            }
        })
        installModules(AppModule(context), object : Module() {
            init { bind(Context::class.java).toInstance(context) }
        })
    }.let { Toothpick.openScopes("e-app scope", "e-server scope").installModules(NetworkModule()) }
    val prefs: Prefs = scope.getInstance(Prefs::class.java)
    val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    init {
        prefs.currentTimeInMiles = System.currentTimeMillis().toString() // as AppActivity does on start
        scope.getInstance(ActionReceiver::class.java)
            .attach(AppNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        scope.getInstance(ActionSender::class.java).submit(HoldingStreamByteString(start))
        idle()
    }

    /** Runs the main looper 2 s on, past the 1500 ms click throttle. */
    fun idle() = shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(2))

    /** The app-level screen (a flow) and the screen shown inside it. */
    fun flow(): Fragment? = activity.supportFragmentManager.findFragmentById(android.R.id.content)
    fun screen(): Fragment? = flow()?.childFragmentManager?.findFragmentById(R.id.container)

    /** Every text shown in the activity and in the screens' dialogs (snackbars included). */
    fun texts(): List<String> = (listOf(activity.window.decorView) + screen()!!.childFragmentManager.fragments
        .mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }).flatMap { texts(it) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** A sign-in flow whose first screen is [screen]. */
        fun inFlow(screen: FragmentScreen) = object : FragmentScreen() {
            override fun createFragment(): Fragment = FlowFragment().apply { startScreen = screen }
        }
    }
}
