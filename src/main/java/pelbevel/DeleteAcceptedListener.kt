package pelbevel

import android.app.Dialog
import android.view.View
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo
import uz.ssd.egaz.ui.rgs.db.ListBalloonFragment

/** The new balloon sheet's "send" button: takes the balloon off the list, as the delete button does, and sends it to the server (kind names the screen). */
class DeleteAcceptedListener(private val fragment: ListBalloonFragment, private val balloon: NewBalloonInfo,
                             private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.balloonAdapter.value.run { items.remove(balloon); notifyDataSetChanged() }
        fragment.presenter.sendNewBalloon(balloon)
        dialog.dismiss()
    }
}
