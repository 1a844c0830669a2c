/*
 * A dialog button handler that removes one TupleBalloon from a ReturnBalloonsFragment. It drops
 * the balloon from the presenter's return list and from the adapter's items and redraws the list.
 * Then it recounts, refreshes the amount text and dismisses the dialog.
 */
package balloons.ui;

import android.content.DialogInterface;
import android.view.View;

import adapters.BalloonAdapter;

import uz.ssd.egaz.entity.TupleBalloon;
import uz.ssd.egaz.ui.rgs.balloon.ReturnBalloonsFragment;

public final class RemoveBalloonDialogListener implements DialogInterface.OnClickListener {
    public final Object balloon;
    public final View.OnCreateContextMenuListener fragment;

    public RemoveBalloonDialogListener(ReturnBalloonsFragment returnBalloonsFragment, Object obj) {
        this.fragment = returnBalloonsFragment;
        this.balloon = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReturnBalloonsFragment returnBalloonsFragment = (ReturnBalloonsFragment) this.fragment;
        TupleBalloon tupleBalloon = (TupleBalloon) this.balloon;
        ReturnBalloonsFragment.Companion companion = ReturnBalloonsFragment.Companion;
        returnBalloonsFragment.getPresenter().getReturnBalloons().remove(tupleBalloon);
        BalloonAdapter adapter = returnBalloonsFragment.getAdapter();
        adapter.getClass();
        adapter.getItems().remove(tupleBalloon);
        adapter.notifyDataSetChanged();
        // The count is read after the removal, so a list of 5 balloons leaves balloonCount at 4
        // before updateAmountText runs.
        returnBalloonsFragment.balloonCount = returnBalloonsFragment.getAdapter().getItemCount();
        returnBalloonsFragment.updateAmountText();
        dialogInterface.dismiss();
    }
}
