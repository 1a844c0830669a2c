package profile

import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import screens.ScannerScreen
import screens.ScannerV4Screen
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.ui.profile.ProfileFragment

/**
 * The scan button of the profile's "check balloon" dialog: keeps the picked organisation and opens
 * the scanner, whose code (23) the presenter looks the balloon up with. The same as kind 0 of
 * app.profile.ui.DialogClickListener, which cannot build before ListBalloonFragment does.
 */
class DialogClickListener(
    private val spinner: Spinner,
    private val dialog: AlertDialog,
    private val fragment: ProfileFragment,
    @Suppress("unused") private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val organisation = spinner.selectedItem as? DictionaryOrganisation ?: return
        dialog.dismiss()
        val presenter = fragment.presenter
        presenter.selectedOrganisationId = organisation.id
        presenter.router.sendRequest(if (presenter.prefs.scannerVersion == 4) ScannerV4Screen(23) else ScannerScreen(23))
    }
}
