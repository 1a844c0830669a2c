package handlers

import android.app.Dialog
import android.view.View

/** A dialog's cancel button: closes it. */
class CloseDialogClickListener(@Suppress("unused") private val kind: Int, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) = dialog.dismiss()
}
