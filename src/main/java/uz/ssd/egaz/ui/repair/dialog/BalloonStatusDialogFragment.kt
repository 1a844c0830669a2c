/*
 * Shows a Material list dialog of balloon statuses read from Prefs and reports the tapped one to
 * the target fragment. onCreate must run first: it injects Prefs and builds both the status list
 * and its label array, which onCreateDialog then shows.
 */
package uz.ssd.egaz.ui.repair.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import toothpick.Toothpick
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.balloon.BalloonStatus
import uz.ssd.egaz.model.data.storage.Prefs
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class BalloonStatusDialogFragment : DialogFragment(), DialogInterface.OnClickListener {
    lateinit var prefs: Prefs
    lateinit var balloonStatuses: List<BalloonStatus>
    lateinit var balloonStatusesArray: Array<CharSequence>

    interface StatusSelectionListener {
        fun onStatusSelected(balloonId: Int, balloonStatus: BalloonStatus)
    }

    /**
     * The tapped index matches balloonStatuses because the labels were mapped from that list in
     * the same order; if the target fragment is missing or is not a StatusSelectionListener, the
     * tap is ignored.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Bundle.getInt returns 0 when "balloon_id" was not put in the arguments.
        val id = requireArguments().getInt("balloon_id")
        (targetFragment as? StatusSelectionListener)?.onStatusSelected(id, balloonStatuses[which])
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects dependencies from the application scope
        Toothpick.inject(this, Toothpick.openScope("e-app scope"))
        balloonStatuses = prefs.balloonStatuses
        balloonStatusesArray = balloonStatuses.map<BalloonStatus, CharSequence> { it.name }.toTypedArray()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(ContextThemeWrapper(requireContext(), R.style.MaterialDialog))
        builder.setItems(
            balloonStatusesArray,
            this
        )
        return builder.create()
    }
}
