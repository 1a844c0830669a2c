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

import zb.i_2;

/**
 * Resizes the sheet of a shown BottomSheetDialog and then sets its behavior. The fragment is held
 * only to read the display metrics and resources.
 */
public final class BottomSheetExpandListener implements DialogInterface.OnShowListener {
    public final FullHeightSheetFragment fragment;

    @Override
    public final void onShow(DialogInterface dialog) {
        Fragment fragment = this.fragment;
        int i = FullHeightSheetFragment.INITIAL_STATE;
        i_2.f("this$0", fragment);
        i_2.c(dialog);
        View findViewById = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id_2.design_bottom_sheet);
        if (findViewById != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.I(findViewById);
            i_2.e("from(...)", behavior);
            ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
            DisplayMetrics metrics = new DisplayMetrics();
            // requireActivity and requireContext throw if the fragment is detached when the dialog
            // shows.
            fragment.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The sheet fills the screen height minus a fixed top offset.
            int height = metrics.heightPixels - (int) fragment.requireContext().getResources().getDimension(R.dimen.h80);
            // For example, a 2000 px screen and a 160 px dimension give a 1840 px sheet. With no
            // layout params, the height is not applied.
            if (layoutParams != null) {
                layoutParams.height = height;
            }
            findViewById.setLayoutParams(layoutParams);
            behavior.P(3);
            behavior.J = true;
        }
    }

    public BottomSheetExpandListener(FullHeightSheetFragment fragment) {
        this.fragment = fragment;
    }
}
