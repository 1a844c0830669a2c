/*
 * Handles a dialog click for one of three targets chosen by the constructor id, casting the stored
 * object to that id's expected type. Id 0 clears a date picker's text and dismisses, id 1 opens
 * the subscriber screen with true, and any other id runs the item action at the clicked position.
 */
package app.dialogs;

import android.content.DialogInterface;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ActionCallback;
import app.ui.MessageDialog;
import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter;
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberInfoFragment;

public final class ListClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final Object target;

    public ListClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.actionId) {
            case 0:
                DatePickerListener datePickerListener = (DatePickerListener) this.target;
                Intrinsics.checkNotNullParameter(datePickerListener, "this$0");
                // Setting the empty string clears any date already shown before the dialog closes.
                datePickerListener.getEditText().setText("");
                dialogInterface.dismiss();
                return;
            case 1:
                SubscriberInfoFragment subscriberInfoFragment = (SubscriberInfoFragment) this.target;
                SubscriberInfoFragment.Companion companion = SubscriberInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(subscriberInfoFragment, "this$0");
                SubscriberInfoPresenter subscriberInfoPresenter = subscriberInfoFragment.presenter;
                if (subscriberInfoPresenter != null) {
                    subscriberInfoPresenter.openScreen(true);
                    return;
                } else {
                    // An unset presenter raises Kotlin's UninitializedPropertyAccessException; the
                    // throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            default:
                MessageDialog messageDialog = (MessageDialog) this.target;
                Intrinsics.checkNotNullParameter(messageDialog, "this$0");
                ArrayList itemActions = messageDialog.getItemActions();
                // checkNotNull throws when the dialog has no item list, and a click index outside
                // the list makes get throw IndexOutOfBoundsException. Example: with two actions,
                // index 1 runs the second.
                Intrinsics.checkNotNull(itemActions);
                ((ActionCallback) itemActions.get(i)).apply();
                return;
        }
    }
}
