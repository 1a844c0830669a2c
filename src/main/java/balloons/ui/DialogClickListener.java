/*
 * A click listener whose behaviour is chosen by kind. Kind 1, which the first constructor fixes,
 * stores the position as a request id in the presenter's prefs, sends a RequestScreen through the
 * presenter's router and dismisses the dialog. Any kind other than 0 or 1 passes the payload
 * list's element at position to the adapter's onItemClick function. Target and payload are stored
 * as Object and cast back to the types each branch needs.
 */
package balloons.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Filterable;

import analytics.RequestScreen;

import app.rgs.balloons.BalloonListAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import uz.ssd.egaz.presentation.rgs.ListInfoPresenter;
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final Object payload;
    public final int kind;
    public final Object target;
    public final int position;

    public DialogClickListener(OperationOrdersFragment opearionOrdersFragment, int i, Dialog dialog) {
        this.kind = 1;
        this.target = opearionOrdersFragment;
        this.position = i;
        this.payload = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNull(this.target);
                throw null;
            case 1:
                OperationOrdersFragment operationOrdersFragment = (OperationOrdersFragment) this.target;
                int i = this.position;
                Dialog dialog = (Dialog) this.payload;
                int i2 = OperationOrdersFragment.initialIndex;
                ListInfoPresenter requirePresenter = operationOrdersFragment.requirePresenter();
                // The position becomes its decimal string, so position 3 is stored as "3"; the id
                // is written before sendRequest, and the dialog is dismissed last.
                String valueOf = String.valueOf(i);
                requirePresenter.getPrefs().setRequestId(valueOf);
                requirePresenter.getRouter().sendRequest(new RequestScreen("-10"));
                dialog.dismiss();
                return;
            default:
                // The payload must be a List with an element at position, or get throws; the
                // element itself, not the index, reaches onItemClick.
                BalloonListAdapter balloonListAdapter = (BalloonListAdapter) this.target;
                List list = (List) this.payload;
                int i3 = this.position;
                ((Function1) balloonListAdapter.getOnItemClick()).invoke(list.get(i3));
                return;
        }
    }

    /**
     * The argument order differs from the field order: i is the position and i2 selects the
     * branch.
     */
    public DialogClickListener(Filterable filterable, Object obj, int i, int i2) {
        this.kind = i2;
        this.target = filterable;
        this.payload = obj;
        this.position = i;
    }
}
