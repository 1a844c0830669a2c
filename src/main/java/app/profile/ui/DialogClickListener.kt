/*
 * Handles a dialog button whose meaning depends on type: 0 confirms an organisation pick on the
 * profile screen, and any other value deletes a balloon from the list screen. The three
 * constructor arguments are cast differently in each branch, so a pairing that does not match type
 * fails with ClassCastException.
 */
package app.profile.ui

import android.app.Dialog
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import screens.ScannerScreen
import screens.ScannerV4Screen
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo
import uz.ssd.egaz.ui.profile.ProfileFragment
import uz.ssd.egaz.ui.rgs.db.ListBalloonFragment

class DialogClickListener(
    private val dimension: Any,
    private val changeListener: Any,
    private val listener: View.OnCreateContextMenuListener,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when ( type ) {
            0 -> {
                val spinner = dimension as Spinner
                val dialog = changeListener as AlertDialog
                val fragment = listener as ProfileFragment
                // With nothing selected, the dialog stays open and nothing happens.
                if ( spinner.selectedItem != null ) {
                    dialog.dismiss()
                    val presenter = fragment.presenter
                    presenter.selectedOrganisationId = ( spinner.selectedItem as DictionaryOrganisation ).id
                    // Scanner version 4 opens ScannerV4Screen and every other version opens
                    // ScannerScreen, both with 23.
                    if ( presenter.prefs.scannerVersion == 4 ) {
                        presenter.router.sendRequest( ScannerV4Screen( 23 ) )
                    } else {
                        presenter.router.sendRequest( ScannerScreen( 23 ) )
                    }
                }
            }

            else -> {
                val fragment = dimension as ListBalloonFragment
                val balloonInfo = changeListener as NewBalloonInfo
                val dialog = listener as Dialog
                val adapter = fragment.balloonAdapter.value
                // The row leaves the adapter before the presenter call, so the list updates at
                // once.
                adapter.items.remove( balloonInfo )
                adapter.notifyDataSetChanged()
                val presenter = fragment.presenter
                // deleteNewBalloon removes the stored row by serial and reloads the lists
                presenter.deleteNewBalloon( balloonInfo )
                // The dialog closes only after the deletion has been requested.
                dialog.dismiss()
            }
        }
    }

}
