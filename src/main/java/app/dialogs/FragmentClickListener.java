package app.dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter;
import uz.ssd.egaz.ui.rgs.balloon.ReturnBalloonsFragment;
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberInfoFragment;

/**
 * Same dispatch scheme as the other listeners: actionId chooses the branch and the fragment
 * subclass it casts to.
 */
public final class FragmentClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.actionId) {
            case 0:
                MessageDialogFragment messageDialogFragment = (MessageDialogFragment) this.fragment;
                MessageDialogFragment.Companion companion = MessageDialogFragment.Companion;
                zb.i_2.f("this$0", messageDialogFragment);
                messageDialogFragment.dismissAllowingStateLoss();
                // Negative counterpart of the positive branch; the same start tag is passed
                // through.
                messageDialogFragment.resolveListener().onNegativeClick((String) messageDialogFragment.startTag.a(messageDialogFragment, MessageDialogFragment.properties[0]));
                return;
            case 1:
                ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) this.fragment;
                int flags = ProgressDialogFragment.flags;
                zb.i_2.f("this$0", progressDialogFragment);
                // Cancel is reported before both the dialog and its fragment are dismissed.
                progressDialogFragment.listener.onCancelRequested();
                dialogInterface.dismiss();
                progressDialogFragment.dismiss();
                return;
            case 2:
                ReturnBalloonsFragment returnBalloonsFragment = (ReturnBalloonsFragment) this.fragment;
                zb.i_2.f("this$0", returnBalloonsFragment);
                returnBalloonsFragment.getPresenter().confirm();
                // dialogInterface may be null here; confirm has already run either way.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            // Every actionId above 2 lands here; with a null presenter this never returns
            // normally.
            default:
                SubscriberInfoFragment subscriberInfoFragment = (SubscriberInfoFragment) this.fragment;
                SubscriberInfoFragment.Companion companion2 = SubscriberInfoFragment.Companion;
                zb.i_2.f("this$0", subscriberInfoFragment);
                SubscriberInfoPresenter subscriberInfoPresenter = subscriberInfoFragment.presenter;
                if (subscriberInfoPresenter != null) {
                    subscriberInfoPresenter.openScreen(false);
                    return;
                } else {
                    zb.i_2.l("presenter");
                    throw null;
                }
        }
    }
}
