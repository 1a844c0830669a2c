/*
 * Saves the chosen organisation together with a number typed in the dialog, then closes the
 * dialog.
 */
package app.profile.ui

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.ui.profile.ProfileFragment

class SaveOrganisationClickListener(
    private val dialog: Spinner,
    private val changeListener: EditText,
    private val fragment: ProfileFragment,
    private val dimension: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Without a selection, or with empty text, the dialog stays open and nothing is saved.
        if ( dialog.selectedItem != null ) {
            val text: CharSequence = changeListener.text
            if ( text.isNotEmpty() ) {
                val presenter = fragment.presenter
                val id = ( dialog.selectedItem as DictionaryOrganisation ).id
                presenter.saveOrganisation(
                    id,
                    changeListener.text.toString().toLongOrNull() ?: 0L
                )
                dimension.dismiss()
            }
        }
    }

}
