/*
 * Finds the profile screen's name and phone texts, name input, scroll view and its row views once
 * by id when constructed, so click handlers and text updates use these properties instead of
 * repeated lookups.
 */
package app.binding

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import uz.ssd.egaz.R

/** Views of fragment_profile (ProfileFragment). */
class ProfileFragmentBinding(val root: View) {
    /**
     * Property initializers run in declaration order during construction, so every lookup is done
     * before the object is returned.
     */
    val tvFullName: TextView = root.findViewById(R.id.tvFullName)
    val tvPhoneNumber: TextView = root.findViewById(R.id.tvPhoneNumber)
    val tilName: TextInputLayout = root.findViewById(R.id.tilName)
    val scrollView: ScrollView = root.findViewById(R.id.scrollView)
    val layoutChangePassword: View = root.findViewById(R.id.layoutChangePassword)
    val layoutLogout: View = root.findViewById(R.id.layoutLogout)
    val layoutCheckBalloon: View = root.findViewById(R.id.layoutCheckBalloon)
    val layoutChangeLanguage: View = root.findViewById(R.id.layoutChangeLanguage)
    val layoutContact: View = root.findViewById(R.id.layoutContact)
    val layoutAboutPhone: View = root.findViewById(R.id.layoutAboutPhone)
    val layoutCheckAbonent: View = root.findViewById(R.id.layoutCheckAbonent)
    val viewSubscriber: View = root.findViewById(R.id.viewSubscriber)

    companion object {
        // Same as calling the constructor; each call looks all views up again.
        fun bind(view: View) = ProfileFragmentBinding(view)
    }
}
