package pelbevel

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.text.ClipboardManager
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import subscriber.RelationsDelegate

import util.fadeOut
import util.showRecyclerView

import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.BallonsRealized
import uz.ssd.egaz.entity.subscriber.Relations
import uz.ssd.egaz.ui.gns.db.AllBalloonFragment

/**
 * One listener serves three sources, chosen by mode: 0 expects AllBalloonFragment with a Dialog
 * payload, 1 expects a balloon row's holder with a BallonsRealized payload, and any other value
 * expects RelationsDelegate with a Relations payload. A mismatched pair throws ClassCastException
 * on click.
 */
class BalloonClickListener(
    sourceInstance: Any,
    private val mode: Int,
    private val payload: Any
) : View.OnClickListener {

    private val target = sourceInstance

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                target as AllBalloonFragment

                target.showProgress2(true)
                target.requireBinding().acceptRecycler.fadeOut()
                target.requireBinding().requestRecycler.showRecyclerView()

                // The fetch starts one second after the recycler swap begins, and the dialog is
                // dismissed right away.
                Handler().postDelayed(target::fetchBalloonsForAccept, 1000)

                (payload as Dialog).dismiss()
            }
            1 -> {
                target as RecyclerView.ViewHolder

                val clipboard: ClipboardManager =
                    target.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Overwrites whatever the clipboard held with the balloon code.
                clipboard.text = (payload as BallonsRealized).kod

                Toast.makeText(
                    target.itemView.context,
                    target.itemView.context.getString(R.string.copied_to_clip),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                target as RelationsDelegate
                val item = payload as Relations

                target.clickHandler(item)
            }
        }
    }
}
