/*
 * Wraps a view already inflated from fragment_return_rgs_balloons and finds the return screen's
 * input, list, amount and save views once by id. bind neither inflates nor attaches anything; it
 * only reads the tree it is given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import uz.ssd.egaz.R;

/**
 * The views of fragment_return_rgs_balloons (ReturnBalloonsFragment); root is the LinearLayout.
 */
public final class FragmentReturnRgsBalloonsBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final AppCompatEditText etBalloonContinue;
    public final AppCompatImageButton btnOpenScanner;
    public final TextView tvAmount;
    public final RecyclerView creditRecyclerView;
    public final TextView emptyTextView;
    public final AppCompatButton btnSaveRGS;

    /**
     * The cast throws ClassCastException when the given view is not a LinearLayout; an id missing
     * under root leaves its field null.
     */
    private FragmentReturnRgsBalloonsBinding(View root) {
        this.root = (LinearLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        etBalloonContinue = root.findViewById(R.id.etBalloonContinue);
        btnOpenScanner = root.findViewById(R.id.btnOpenScanner);
        tvAmount = root.findViewById(R.id.tvAmount);
        creditRecyclerView = root.findViewById(R.id.creditRecyclerView);
        emptyTextView = root.findViewById(R.id.emptyTextView);
        btnSaveRGS = root.findViewById(R.id.btnSaveRGS);
    }

    /**
     * Each call does fresh lookups and returns a new object, so a holder kept across view
     * recreation still points at the old views.
     */
    public static FragmentReturnRgsBalloonsBinding bind(View root) {
        return new FragmentReturnRgsBalloonsBinding(root);
    }
}
