package app.dialogs;

import android.content.DialogInterface;

import app.ui.ActionCallback;
import uz.ssd.egaz.ui.gns.balloon.BalloonsWelbeRelFragment;
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberFragment;

/**
 * One class serves several dialogs: actionId picks the branch and fixes the type target must have,
 * or the cast throws.
 */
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
                // Dismissed allowing state loss, so this does not throw after the host state is
                // saved; the listener then receives the start tag.
                MessageDialogFragment messageDialogFragment = (MessageDialogFragment) this.target;
                MessageDialogFragment.Companion companion = MessageDialogFragment.Companion;
                zb.i_2.f("this$0", messageDialogFragment);
                messageDialogFragment.dismissAllowingStateLoss();
                messageDialogFragment.resolveListener().onPositiveClick((String) messageDialogFragment.startTag.a(messageDialogFragment, MessageDialogFragment.properties[0]));
                return;
            case 1:
                ActionCallback actionCallback = (ActionCallback) this.target;
                BalloonsWelbeRelFragment.Companion companion2 = BalloonsWelbeRelFragment.companion;
                zb.i_2.f("$listener", actionCallback);
                actionCallback.apply();
                dialogInterface.dismiss();
                return;
            // Every actionId other than 0 and 1 lands here.
            default:
                SubscriberFragment subscriberFragment = (SubscriberFragment) this.target;
                int defaultValue = SubscriberFragment.DEFAULT_VALUE;
                zb.i_2.f("this$0", subscriberFragment);
                // Passes the fine-location permission and the fragment's own request code to the
                // host activity.
                g0.b_2.d(subscriberFragment.requireActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, subscriberFragment.permissionRequestCode);
                return;
        }
    }
}
