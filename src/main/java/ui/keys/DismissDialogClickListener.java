package ui.keys;

import android.content.DialogInterface;

import uz.ssd.egaz.ui.repair.RepairFragment;

/**
 * Closes the dialog for any button; which is not read.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int companion = RepairFragment.Companion;
      dialog.dismiss();
   }
}
