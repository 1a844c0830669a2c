/*
 * Runs a nested screen stack inside this fragment's own child container. When the UI scope is
 * created it gets cache, support, service and history modules, and the cache module is built with
 * the scope's ActionSender. onCreate injects the fields from that scope and, on a first start
 * only, submits startScreen to the scope's ScreenRouter. The navigator is attached to
 * navigatorHolder only between onResume and onPause. Back goes to the top child when it is a
 * ScopedFragment; otherwise the local router cancels.
 */
package uz.ssd.egaz.ui.global

import actions.ActionReceiver
import actions.ActionSender
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.CacheModule
import app.di.HistoryModule
import app.di.ServiceModule
import app.di.SupportModule
import app.dialogs.ScopedFragment
import android.os.Bundle
import bytes.WrappedByteString
import navigation.AppNavigator
import navigation.FragmentScreen
import navigation.ScreenRouter
import toothpick.Scope
import toothpick.Toothpick
import uz.ssd.egaz.R

/**
 * A flow: its own container, local router (ScreenRouter) and navigator for the screens inside it;
 * its first screen is startScreen. Back with one screen left goes to the app router.
 */
open class FlowFragment : ScopedFragment<View>() {

    lateinit var navigatorHolder: ActionReceiver

    lateinit var router: ActionSender

    var startScreen: FragmentScreen? = null

    /**
     * Built lazily on the first onResume because requireActivity needs an attached fragment. It
     * drives childFragmentManager in R.id.container, and activityBack is overridden to cancel on
     * the injected router rather than act on the activity.
     */
    private val navigator by lazy {
        object : AppNavigator(requireActivity(), childFragmentManager, R.id.container) {
            override fun activityBack() {
                router.sendCancel()
            }
        }
    }

    override fun onUiScopeCreated(scope: Scope) {
        scope.installModules(
            CacheModule(scope.getInstance(ActionSender::class.java)),
            SupportModule(),
            ServiceModule(),
            HistoryModule()
        )
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.layout_container, container, false).also { binding = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toothpick.inject(this, scope)
        // After a restore the child fragment manager already holds the stack, so submitting
        // startScreen again would push it a second time.
        if (savedInstanceState == null) {
            startScreen?.let { scope.getInstance(ScreenRouter::class.java).submit(WrappedByteString(it)) }
        }
    }

    override fun onBackPressed() {
        val fragment = childFragmentManager.findFragmentById(R.id.container)
        if (fragment is ScopedFragment<*>) fragment.onBackPressed() else scope.getInstance(ScreenRouter::class.java).sendCancel()
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.attach(navigator)
    }

    override fun onPause() {
        // Detaching comes before super.onPause, so commands stop reaching this navigator before
        // the fragment is paused.
        navigatorHolder.detach()
        super.onPause()
    }
}
