/*
 * Handles a dialog click for one of three targets chosen by the constructor id, casting the stored
 * object accordingly. Id 0 closes a message dialog and reports a positive click, id 1 runs a
 * supplied callback and dismisses, and any other id asks for the fine location permission on
 * behalf of a subscriber fragment.
 */
package app.dialogs;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import app.ui.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberFragment;

public final class SimpleDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final Object target;

    public SimpleDialogClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.actionId) {
            case 0:
                MessageDialogFragment messageDialogFragment = (MessageDialogFragment) this.target;
                MessageDialogFragment.Companion companion = MessageDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(messageDialogFragment, "this$0");
                // Dismisses with state loss allowed before telling the resolved listener the start
                // tag of the confirmed dialog.
                messageDialogFragment.dismissAllowingStateLoss();
                messageDialogFragment.resolveListener().onPositiveClicked(messageDialogFragment.getStartTag());
                return;
            case 1:
                ActionCallback actionCallback = (ActionCallback) this.target;
                Intrinsics.checkNotNullParameter(actionCallback, "$listener");
                // The callback runs while the dialog is still showing; dismissal follows.
                actionCallback.apply();
                dialogInterface.dismiss();
                return;
            default:
                SubscriberFragment subscriberFragment = (SubscriberFragment) this.target;
                int defaultValue = SubscriberFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(subscriberFragment, "this$0");
                // The dialog is left open; the outcome reaches the activity's permission result
                // callback tagged with the fragment's request code.
                ActivityCompat.requestPermissions(subscriberFragment.requireActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, subscriberFragment.getPermissionRequestCode());
                return;
        }
    }
}
