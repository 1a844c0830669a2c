/*
 * Builds a context whose configuration uses the language saved in private shared preferences, and
 * also sets that locale as the process default.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

object LocaleHelper {
    fun applyLocale(context: Context?): Context? {
        if (context == null) return null
        val prefs = context.getSharedPreferences("agr_LocaleConf", Context.MODE_PRIVATE)
        // With no saved value, the current locale's string form is the default; the Elvis fallback
        // applies only if the stored entry itself reads back as null.
        val languageCode = prefs.getString("language_key", getCurrentLocale(context).toString()) ?: "en_US"
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)

        return context.createConfigurationContext(config)
    }

    @Suppress("DEPRECATION")
    private fun getCurrentLocale(context: Context): Locale {
        // API 24 and later hold a list of locales, whose first entry is the primary one; older
        // levels expose a single deprecated locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
    }
}
