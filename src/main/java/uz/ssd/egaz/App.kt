package uz.ssd.egaz

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.widget.k_2
import app.di.AppModule
import app.events.AppViewModel
import app.events.EventBus
import app.locale.LocaleHelper
import i1.a_2
import i1.b_2
import toothpick.Scope
import qf.h_2
import java.util.concurrent.ConcurrentHashMap

class App : b_2() {
    override fun attachBaseContext(base: Context) {
        // Wraps the base context so resources resolve in the chosen locale from the start.
        super.attachBaseContext(LocaleHelper.applyLocale(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the locale to this context after every configuration change.
        LocaleHelper.applyLocale(this)
    }

    override fun onCreate() {
        super.onCreate()
        a_2.d(this)

        val configuration = k_2()
        // reads the scope registry before the configuration is set
        val scopes: ConcurrentHashMap<Any, e> = h_2.a
        sf.a_2.a = configuration
        h_2.b("e-app scope", true)
            .b(AppModule(this))

        val viewModel = AppViewModel(this)
        // Reuses an existing bus so listeners already registered on it are kept.
        var eventBus = EventBus.instance
        if (eventBus == null) {
            eventBus = EventBus()
            EventBus.instance = eventBus
        }
        eventBus.listeners.add(viewModel)
    }
}
