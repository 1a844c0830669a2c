/*
 * Dispatches a dialog click to one of four fragment reactions chosen by the constructor id. The
 * stored fragment is cast to the type that id expects, so an id paired with the wrong fragment
 * throws ClassCastException on click. Id 0 closes a message dialog and reports a negative click,
 * id 1 cancels a progress dialog, id 2 returns balloons, and any other id opens the subscriber
 * screen.
 */
package app.dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter;
import uz.ssd.egaz.ui.rgs.balloon.ReturnBalloonsFragment;
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberInfoFragment;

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
                Intrinsics.checkNotNullParameter(messageDialogFragment, "this$0");
                // Dismisses with state loss allowed, so closing works even after the host saved
                // its state, then tells the resolved listener which dialog, by start tag, was
                // declined.
                messageDialogFragment.dismissAllowingStateLoss();
                messageDialogFragment.resolveListener().onNegativeClicked(messageDialogFragment.getStartTag());
                return;
            case 1:
                ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) this.fragment;
                Intrinsics.checkNotNullParameter(progressDialogFragment, "this$0");
                // The listener learns of the cancel before the dialog interface and then the
                // fragment are dismissed.
                progressDialogFragment.listener.onCancelRequested();
                dialogInterface.dismiss();
                progressDialogFragment.dismiss();
                return;
            case 2:
                ReturnBalloonsFragment returnBalloonsFragment = (ReturnBalloonsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(returnBalloonsFragment, "this$0");
                returnBalloonsFragment.getPresenter().returnBalloons();
                // A null dialog interface skips only the dismiss; the return has already been
                // requested.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            default:
                SubscriberInfoFragment subscriberInfoFragment = (SubscriberInfoFragment) this.fragment;
                SubscriberInfoFragment.Companion companion2 = SubscriberInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(subscriberInfoFragment, "this$0");
                SubscriberInfoPresenter subscriberInfoPresenter = subscriberInfoFragment.presenter;
                if (subscriberInfoPresenter != null) {
                    subscriberInfoPresenter.openScreen(false);
                    return;
                } else {
                    // An unset presenter raises Kotlin's UninitializedPropertyAccessException
                    // naming it; the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
        }
    }
}
