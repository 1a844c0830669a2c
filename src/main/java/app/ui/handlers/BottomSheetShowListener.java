/*
 * Expands a Material bottom sheet dialog fully when it is shown, leaving its height as laid out.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import uz.ssd.egaz.R;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            // 3 is STATE_EXPANDED; if the dialog has no design_bottom_sheet view, the call is
            // skipped.
            BottomSheetBehavior.from(frameLayout).setState(3);
        }
    }
}
