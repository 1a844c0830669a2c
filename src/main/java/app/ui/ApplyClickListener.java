/*
 * On any button of its dialog, runs the owning MessageDialog's negativeAction callback after the
 * two zb.i_2 calls on the owner and that callback; the button index is ignored.
 */
package app.ui;

import android.content.DialogInterface;

public final class ApplyClickListener implements DialogInterface.OnClickListener {
    public final MessageDialog owner;

    public ApplyClickListener(MessageDialog messageDialog) {
        this.owner = messageDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MessageDialog messageDialog = this.owner;
        zb.i_2.f("this$0", messageDialog);
        ActionCallback actionCallback = messageDialog.negativeAction;
        zb.i_2.c(actionCallback);
        actionCallback.apply();
    }
}
