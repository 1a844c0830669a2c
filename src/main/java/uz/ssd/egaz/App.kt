/*
 * Application entry that routes the base context through LocaleHelper and reapplies it after
 * configuration changes. On start it opens the app-wide Toothpick scope with AppModule, then
 * registers a new AppViewModel as a listener on the shared EventBus, creating that bus if none
 * exists yet.
 */
package uz.ssd.egaz

import android.content.Context
import android.content.res.Configuration
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import app.di.AppModule
import app.events.AppViewModel
import app.events.EventBus
import app.locale.LocaleHelper
import toothpick.Toothpick
import toothpick.configuration.Configuration as ToothpickConfiguration

class App : MultiDexApplication() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.applyLocale(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.applyLocale(this)
    }

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)

        // The production configuration leaves out Toothpick's extra development-time checks.
        val configuration = ToothpickConfiguration.forProduction()
        Toothpick.setConfiguration(configuration)
        Toothpick.openScope("e-app scope")
            .installModules(AppModule(this))

        val viewModel = AppViewModel(this)
        // An existing bus is reused so only one instance is stored; each onCreate appends another
        // view model to its listeners.
        var eventBus = EventBus.instance
        if (eventBus == null) {
            eventBus = EventBus()
            EventBus.instance = eventBus
        }
        eventBus.listeners.add(viewModel)
    }
}
