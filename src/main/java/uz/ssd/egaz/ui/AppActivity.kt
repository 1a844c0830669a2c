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
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.fragment.app.Fragment
import app.di.NetworkModule
import app.dialogs.ScopedFragment
import app.rgs.view.RxTypedWrapper
import com.google.firebase.analytics.FirebaseAnalytics
import flow.FlowFragment
import handlers.SystemMessageHandler
import javax.inject.Inject
import app.locale.LocaleHelper
import messages.SystemMessageSender
import moxy.MvpAppCompatActivity
import qf.h_2
import uz.ssd.egaz.Keys
import uz.ssd.egaz.R
import uz.ssd.egaz.model.data.storage.Prefs
import uz.ssd.egaz.presentation.AppLauncher
import uz.ssd.egaz.ui.scanner.ScannerFragment

class AppActivity : MvpAppCompatActivity() {
    @Inject
    lateinit var appLauncher: AppLauncher

    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var navigatorHolder: mf.d_2

    @Inject
    lateinit var systemMessageNotifier: SystemMessageSender

    @Inject
    lateinit var pref: Prefs

    private var disposable: ab.g_2? = null
    private var remoteConfig: p9.a_2? = null

    /**
     * The locale is applied to the base context before any resources are resolved;
     * onConfigurationChanged applies it again.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase))
    }

    private val commandNavigator = object : nf.a_2(this, supportFragmentManager) {

        override fun e(command: of.c_2, fragment: Fragment?, fragmentTransactionHolder: androidx.fragment.app.a_2) {
            fragmentTransactionHolder.p = true
        }
    }

    /**
     * The scope setup below runs before super.onCreate, so it is in place before fragments are
     * restored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        val appModule = rf.b_2()
        appModule.a(Context::class.java).b(this)
        h_2.a(this, h_2.b("e-app scope", true).b(appModule))
        // Built only when no "e-server scope" entry exists yet, so activity recreation keeps the
        // existing one.
        if (!h_2.a.containsKey("e-server scope")) {
            val modules = arrayOf<rf.b_2>(NetworkModule())
            h_2.c("e-app scope", "e-server scope").b(*modules)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_container)
        // The first screen is chosen only on a fresh start; after recreation the restored fragment
        // stack stays.
        if (savedInstanceState == null) {
            val screen: nf.b_2 = appLauncher.run {
                if (launchInteractor.isAuthorized) {
                    // A stored versionCodeUpdate of 30 gives the update screen; 29 or lower gives
                    // the main screen.
                    if (29 < prefs.versionCodeUpdate) {
                        UpdateApplicationScreen.instance
                    } else {
                        MainScreen.instance
                    }
                } else {
                    SyncStatus.instance
                }
            }
            // Stored as the millisecond epoch written as a decimal string.
            appLauncher.prefs.currentTimeInMiles = System.currentTimeMillis().toString()
            appLauncher.router.a(of.b_2(null), of.e(screen))
        }
        // Both branches write back the value just read; the status bar style follows the chosen
        // night mode.
        if (pref.darkTheme) {
            pref.darkTheme = true
            f.j_2.B(MODE_NIGHT_YES)
            setStatusBarStyle(true)
        } else {
            pref.darkTheme = false
            f.j_2.B(MODE_NIGHT_NO)
            setStatusBarStyle(false)
        }
        pf.a_2.b(Keys.instance.apiToken())
        pf.a_2.b(Keys.instance.apiKey())
        val configSettings = p9.f_2(p9.f_2.a_2())
        remoteConfig = p9.a_2.a()
        val config = remoteConfig!!
        g6.l_2.c(config.c, b6.m4_2(config, configSettings, 3))
        remoteConfig!!.b()
        analytics = FirebaseAnalytics.getInstance(this)
    }

    /**
     * Released here and re-attached in onResumeFragments, so messages and navigation are only
     * handled while resumed.
     */
    override fun onPause() {
        navigatorHolder.b()
        disposable?.let { xa.c_2.a(it) }
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        disposable = systemMessageNotifier.queue.h(RxTypedWrapper(SystemMessageHandler(this), 24))
        navigatorHolder.a(commandNavigator)
    }

    fun setStatusBarStyle(black: Boolean) {
        // Below API 23 neither the flags nor the colour are changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // only the light theme asks for dark status bar icons
            if (black) {
                window.decorView.systemUiVisibility = 0
                window.statusBarColor =
                    h0.a_2.b(this, R.color.background_color)
            } else {
                window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor =
                    h0.a_2.b(this, R.color.background_color)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        f5.a_2.e0(this)
    }

    // volume keys are consumed and toggle the scanner flash on key down
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        val action = event?.action
        return when (event?.keyCode) {
            KEYCODE_VOLUME_UP -> {
                if (action == ACTION_DOWN) {
                    toggleScannerFlash()
                }
                // Key up is consumed too, so neither press reaches the system volume handling.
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

    /**
     * Only the first FlowFragment is checked; the loop returns after it even when its container
     * holds no scanner.
     */
    fun toggleScannerFlash() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is FlowFragment) {
                fragment.childFragmentManager.findFragmentById((R.id.container))?.let {
                    if (it is ScannerFragment) {
                        it.isFlashOn = !it.isFlashOn
                        it.binding.scannerView.i(it.isFlashOn)
                    }
                }
                return
            }
        }
    }

    // active value first, then the default value
    fun getBooleanConfig(name: String): Boolean {
        // Returns false while remote config has not been created yet.
        val config = remoteConfig ?: return false
        val handler = config.h
        val activeValue = q9.g_2.c(handler.c, name)
        if (activeValue != null) {
            // An active value matching neither pattern falls through to the default value.
            if (q9.g_2.e.matcher(activeValue).matches()) {
                // This call is made only when the active value decides the result.
                handler.a(q9.g_2.b(handler.c), name)
                return true
            }
            if (q9.g_2.f.matcher(activeValue).matches()) {
                handler.a(q9.g_2.b(handler.c), name)
                return false
            }
        }
        val defaultValue = q9.g_2.c(handler.d, name)
        if (defaultValue != null) {
            if (q9.g_2.e.matcher(defaultValue).matches()) {
                return true
            }
            if (q9.g_2.f.matcher(defaultValue).matches()) {
                return false
            }
        }
        Log.w(
            "FirebaseRemoteConfig",
            String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", name)
        )
        // Missing or unparseable in both places gives false after the warning.
        return false
    }

    // active value first, then the default value
    fun getStringConfig(name: String): String {
        // Returns an empty string while remote config has not been created yet.
        val config = remoteConfig ?: return ""
        val handler = config.h
        var value = q9.g_2.c(handler.c, name)
        if (value != null) {
            handler.a(q9.g_2.b(handler.c), name)
        } else {
            value = q9.g_2.c(handler.d, name)
            if (value == null) {
                Log.w(
                    "FirebaseRemoteConfig",
                    String.format("No value of type '%s' exists for parameter key '%s'.", "String", name)
                )
                // Missing in both places gives an empty string after the warning.
                value = ""
            }
        }
        return value ?: ""
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // A ScopedFragment in the container gets onContentReady instead of the default back
        // handling.
        if (fragment is ScopedFragment)
            fragment.onContentReady()
        else super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.applyLocale(this)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
