/*
 * Hosts every screen of the app in a single container and wires dependency injection, navigation,
 * theming and remote config. onCreate injects fields from Toothpick scopes, then on a fresh start
 * picks a start screen from the authorization state and a stored update code and submits it to the
 * router. The navigator is attached and the system message queue subscribed only between
 * onResumeFragments and onPause. Volume keys are taken over to toggle the torch of a scanner
 * fragment nested inside a FlowFragment.
 */
package uz.ssd.egaz.ui

import analytics.MainScreen
import analytics.SyncStatus
import analytics.UpdateApplicationScreen
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.KEYCODE_VOLUME_DOWN
import android.view.KeyEvent.KEYCODE_VOLUME_UP
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import actions.ActionReceiver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import bytes.Action
import bytes.WrappedByteString
import bytes.StreamByteString
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.disposables.Disposable
import navigation.AppNavigator
import navigation.FragmentScreen
import timber.log.Timber
import toothpick.Toothpick
import toothpick.config.Module
import app.di.NetworkModule
import app.dialogs.ScopedFragment
import app.rgs.view.RxTypedWrapper
import com.google.firebase.analytics.FirebaseAnalytics
import uz.ssd.egaz.ui.global.FlowFragment
import handlers.SystemMessageHandler
import javax.inject.Inject
import app.locale.LocaleHelper
import app.utils.ActivityUtils
import messages.SystemMessageSender
import moxy.MvpAppCompatActivity
import uz.ssd.egaz.Keys
import uz.ssd.egaz.R
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.presentation.AppLauncher
import uz.ssd.egaz.ui.scanner.ScannerAFragment

class AppActivity : MvpAppCompatActivity() {
    @Inject
    lateinit var appLauncher: AppLauncher

    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var navigatorHolder: ActionReceiver

    @Inject
    lateinit var systemMessageNotifier: SystemMessageSender

    @Inject
    lateinit var pref: Prefs

    private var disposable: Disposable? = null
    private var remoteConfig: FirebaseRemoteConfig? = null

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with the app locale before any resource is read, so strings and
        // layouts of this activity use it.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase))
    }

    /**
     * Built once with the activity's fragment manager, then attached and detached by the lifecycle
     * methods below.
     */
    private val commandNavigator = object : AppNavigator(this, supportFragmentManager) {

        override fun setupFragmentTransaction(command: Action, fragment: Fragment?, fragmentTransactionHolder: FragmentTransaction) {
            // Lets the fragment manager reorder and merge the operations of each transaction this
            // navigator builds.
            fragmentTransactionHolder.setReorderingAllowed(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView so that inflated views
        // use it.
        setTheme(R.style.AppTheme)
        val appModule = Module()
        // Binds Context to this instance in the app scope; the fields are injected before
        // super.onCreate, so appLauncher and pref can be used in the rest of onCreate.
        appModule.bind(Context::class.java).toInstance(this)
        Toothpick.inject(this, Toothpick.openScope("e-app scope").installModules(appModule))
        // The server scope is a child of the app scope and is opened once; a recreated activity
        // finds it open and does not install NetworkModule again.
        if (!Toothpick.isScopeOpen("e-server scope")) {
            val modules = arrayOf<Module>(NetworkModule())
            Toothpick.openScopes("e-app scope", "e-server scope").installModules(*modules)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_container)
        // Only a fresh start chooses a screen; after recreation the restored fragments stay as
        // they are.
        if (savedInstanceState == null) {
            val screen: FragmentScreen = appLauncher.run {
                if (launchInteractor.isAuthorized) {
                    // Example: when authorized, a versionCodeUpdate of 30 leads to
                    // UpdateApplicationScreen and 29 or less to MainScreen; when not authorized
                    // the start screen is SyncStatus.
                    if (29 < prefs.versionCodeUpdate) {
                        UpdateApplicationScreen
                    } else {
                        MainScreen
                    }
                } else {
                    SyncStatus
                }
            }
            appLauncher.prefs.currentTimeInMiles = System.currentTimeMillis().toString()
            appLauncher.router.submit(StreamByteString(null), WrappedByteString(screen))
        }
        // The stored dark theme flag picks the night mode and the status bar style passed to
        // setStatusBarStyle.
        if (pref.darkTheme) {
            pref.darkTheme = true
            AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_YES)
            setStatusBarStyle(true)
        } else {
            pref.darkTheme = false
            AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_NO)
            setStatusBarStyle(false)
        }
        Timber.d(Keys.apiToken())
        Timber.d(Keys.apiKey())
        // Remote config uses default settings, and fetchAndActivate runs asynchronously, so reads
        // made before it completes get the earlier active or default values.
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val config = remoteConfig!!
        config.setConfigSettingsAsync(configSettings)
        remoteConfig!!.fetchAndActivate()
        analytics = FirebaseAnalytics.getInstance(this)
    }

    override fun onPause() {
        // Pairs with the attach in onResumeFragments, so this navigator is attached only while the
        // activity's fragments are resumed.
        navigatorHolder.detach()
        // Ends the subscription made in onResumeFragments, so each resume holds just one
        // subscription to the message queue.
        disposable?.let { it.dispose() }
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        disposable = systemMessageNotifier.queue.subscribe(RxTypedWrapper(SystemMessageHandler(this), 24))
        navigatorHolder.attach(commandNavigator)
    }

    fun setStatusBarStyle(black: Boolean) {
        // Below API 23 the status bar is left unchanged; from there both branches use
        // background_color and differ only in the light status bar flag, which the value 0 clears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // only the light theme asks for dark status bar icons
            if (black) {
                window.decorView.systemUiVisibility = 0
                window.statusBarColor =
                    ContextCompat.getColor(this, R.color.background_color)
            } else {
                window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor =
                    ContextCompat.getColor(this, R.color.background_color)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the activity stops being visible.
        ActivityUtils.hideKeyboard(this)
    }

    // volume keys are consumed and toggle the scanner flash on key down
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        val action = event?.action
        return when (event?.keyCode) {
            KEYCODE_VOLUME_UP -> {
                if (action == ACTION_DOWN) {
                    toggleScannerFlash()
                }
                // Returning true for both key down and key up keeps the system from changing the
                // volume, and only key down toggles, so one press toggles once.
                true
            }
            KEYCODE_VOLUME_DOWN -> {
                if (action == ACTION_DOWN) {
                    toggleScannerFlash()
                }
                true
            }
            else -> super.dispatchKeyEvent(event)
        }
    }

    fun toggleScannerFlash() {
        // Only the container of the first FlowFragment among the top-level fragments is checked.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is FlowFragment) {
                fragment.childFragmentManager.findFragmentById((R.id.container))?.let {
                    if (it is ScannerAFragment) {
                        // Flips the stored flag first and then sets the torch from it, so the flag
                        // and the torch stay in step.
                        it.isFlashOn = !it.isFlashOn
                        it.requireBinding().scannerView.setTorch(it.isFlashOn)
                    }
                }
                // Returns after the first FlowFragment even when its container holds no scanner
                // fragment.
                return
            }
        }
    }

    // active value first, then the default value
    fun getBooleanConfig(name: String): Boolean {
        // Returns false while remoteConfig is still unset, that is before onCreate has run.
        val config = remoteConfig ?: return false
        return config.getBoolean(name)
    }

    // active value first, then the default value
    fun getStringConfig(name: String): String {
        // Falls back the same way while remoteConfig is unset, here with a string result.
        val config = remoteConfig ?: return ""
        return config.getString(name)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // A ScopedFragment in the container gets onBackPressed instead of the default back
        // handling.
        if (fragment is ScopedFragment<*>)
            fragment.onBackPressed()
        else super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applies the app locale again after the configuration change, so the activity's context
        // keeps it.
        LocaleHelper.applyLocale(this)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
