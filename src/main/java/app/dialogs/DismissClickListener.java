/*
 * Dialog click handler whose behaviour is fixed by the id passed at construction; the clicked
 * button index is never read, so every button of a dialog behaves the same.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int actionId;

    public DismissClickListener(int i) {
        this.actionId = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.actionId) {
            // Case 0 leaves the dialog open; every other id
            // dismisses it.
            case 0:
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
