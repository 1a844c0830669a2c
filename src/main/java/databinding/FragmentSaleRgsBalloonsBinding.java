/*
 * Inflates fragment_sale_rgs_balloons through inflate. The private constructor then looks up the
 * toolbar, scanner button, credit list, empty text and save button once, and keeps them in public
 * final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import uz.ssd.egaz.R;

/**
 * The views of fragment_sale_rgs_balloons (RealisationBalloonFragment); root is the LinearLayout.
 */
public final class FragmentSaleRgsBalloonsBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final AppCompatImageButton btnOpenScanner;
    public final RecyclerView creditRecyclerView;
    public final TextView emptyTextView;
    public final AppCompatButton btnSaveRGS;

    private FragmentSaleRgsBalloonsBinding(View root) {
        // With attach set to true, LayoutInflater returns the parent, so the cast and the lookups
        // act on the parent and not on the inflated layout.
        this.root = (LinearLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        btnOpenScanner = root.findViewById(R.id.btnOpenScanner);
        creditRecyclerView = root.findViewById(R.id.creditRecyclerView);
        emptyTextView = root.findViewById(R.id.emptyTextView);
        btnSaveRGS = root.findViewById(R.id.btnSaveRGS);
    }

    /**
     * No lookup is checked, so an id that the layout lacks leaves its field null.
     */
    public static FragmentSaleRgsBalloonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentSaleRgsBalloonsBinding(inflater.inflate(R.layout.fragment_sale_rgs_balloons, parent, attach));
    }
}
