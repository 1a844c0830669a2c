/*
 * A dismiss listener attached by ListDialog that holds its builder and, on dismiss, only calls
 * getClass on it, which throws if the builder is null.
 */
package balloons.ui;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final ListDialog.Builder builder;

    public DialogDismissListener(ListDialog.Builder builder2) {
        this.builder = builder2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.builder.getClass();
    }
}
