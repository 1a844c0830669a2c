/*
 * A show listener with two behaviours chosen by kind. Kind 0, which ListDialog uses, logs the
 * decor view height of the shown ListDialog. Any other kind turns the message text of an appcompat
 * AlertDialog red, using a ProfileFragment's context for the colour. The dialog and config fields
 * are cast back to the types of the chosen branch.
 */
package balloons.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import uz.ssd.egaz.R;
import uz.ssd.egaz.ui.profile.ProfileFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Object config;
    public final Dialog dialog;
    public final int kind;

    public DialogShowListener(Dialog dialog2, Object obj, int i) {
        this.kind = i;
        this.dialog = dialog2;
        this.config = obj;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ListDialog listDialog = (ListDialog) this.dialog;
                ListDialog.Builder builder = (ListDialog.Builder) this.config;
                listDialog.getClass();
                // The cast holds for kind 0 because ListDialog extends the platform AlertDialog.
                AlertDialog alertDialog = (AlertDialog) dialogInterface;
                builder.getClass();
                Log.i("MaterialDialog", "MaterialDialog " + listDialog.getWindow().getDecorView().getHeight());
                return;
            default:
                androidx.appcompat.app.AlertDialog alertDialog2 = (androidx.appcompat.app.AlertDialog) this.dialog;
                ProfileFragment profileFragment = (ProfileFragment) this.config;
                int i = ProfileFragment.defaultLanguageIndex;
                // The platform message view is looked up here, once the dialog is shown and its
                // content exists.
                TextView textView = alertDialog2.findViewById(android.R.id.message);
                Context requireContext = profileFragment.requireContext();
                textView.setTextColor(ContextCompat.getColor(requireContext, R.color.red));
                return;
        }
    }
}
