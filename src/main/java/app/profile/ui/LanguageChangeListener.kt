/*
 * Switches the app language when a list item is picked. The item's id is saved as the locale,
 * applied to the default locale and the app resources, and then the activity is restarted with a
 * language_changed flag.
 */
package app.profile.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import balloons.ui.ListDialog
import java.util.Locale
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.Tuple2
import uz.ssd.egaz.ui.AppActivity
import uz.ssd.egaz.ui.profile.ProfileFragment

class LanguageChangeListener(
    private val fragment: ProfileFragment,
    private val tupleList: List<Tuple2>
) : ListDialog.ItemClickListener() {

    override fun onItemClick(position: Int) {
        val presenter = fragment.presenter
        // The Tuple2 id is used directly as the language tag.
        val localeString = tupleList[ position ].id
        val editor =
            presenter.context.getSharedPreferences( "agr_LocaleConf", Context.MODE_PRIVATE )
                .edit()
                .putString( "language_key", localeString )
        // commit writes synchronously, so the choice is stored before the activity is finished
        // below.
        editor.commit()

        // Apply the chosen language to the default locale and the app resources
        val locale = Locale( localeString )
        Locale.setDefault( locale )
        val configuration = Configuration( presenter.context.resources.configuration )
        configuration.setLocale( locale )
        presenter.context.createConfigurationContext( configuration )

        // The same string serves as language and country; for "ru" this gives language ru and
        // country RU.
        val appLocale = Locale( localeString, localeString )
        val resources: Resources = presenter.context.resources
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val appConfiguration: Configuration = resources.configuration
        appConfiguration.locale = appLocale
        resources.updateConfiguration( appConfiguration, displayMetrics )

        // Restarts AppActivity with a fade, and the intent carries language_changed set to true.
        val intent: Intent = Intent( fragment.requireContext(), AppActivity::class.java )
        intent.putExtra( "language_changed", true )
        fragment.activity?.finish()
        fragment.activity?.startActivity( intent )
        fragment.activity?.overridePendingTransition( R.anim.fade_in, R.anim.fade_out )
    }

}
