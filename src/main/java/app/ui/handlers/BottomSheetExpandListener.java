/*
 * Expands a Material bottom sheet dialog as soon as it is shown. The sheet is sized to the screen
 * height minus a fixed dimension and kept from stopping in the collapsed state.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import uz.ssd.egaz.R;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetExpandListener implements DialogInterface.OnShowListener {
    public final Fragment fragment;

    @Override
    public final void onShow(DialogInterface dialog) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNull(dialog);
        // design_bottom_sheet is the Material sheet container; without it nothing is resized or
        // expanded.
        View findViewById = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        if (findViewById != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById);
            Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
            ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
            DisplayMetrics metrics = new DisplayMetrics();
            fragment.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The sheet fills the screen height minus a fixed top offset.
            int height = metrics.heightPixels - (int) fragment.requireContext().getResources().getDimension(R.dimen.h80);
            if (layoutParams != null) {
                layoutParams.height = height;
            }
            findViewById.setLayoutParams(layoutParams);
            // 3 is BottomSheetBehavior.STATE_EXPANDED. skipCollapsed makes the sheet skip the
            // collapsed state when it is hidden after being expanded.
            behavior.setState(3);
            behavior.setSkipCollapsed(true);
        }
    }

    public BottomSheetExpandListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
