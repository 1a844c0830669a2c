/*
 * Inflates fragment_repair and keeps the repair screen's amount, toolbar, list, two spinners,
 * scanner button, code field and save button as final fields, found once by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import uz.ssd.egaz.R;

/** Binding of fragment_repair (RepairFragment). */
public final class RepairBinding {
    public final View root;
    public final TextView tvAmount;
    public final Toolbar toolbar;
    public final RecyclerView repairRecyclerView;
    public final Spinner spinnerDictionary;
    public final Spinner spBalloonStatus;
    public final View btnOpenScanner;
    public final EditText etBalloonContinue;
    public final Button btnSave;

    /**
     * root is kept as a plain View with no cast, so any layout top view is accepted; ids not found
     * leave null fields.
     */
    private RepairBinding(View root) {
        this.root = root;
        tvAmount = root.findViewById(R.id.tvAmount);
        toolbar = root.findViewById(R.id.toolbar);
        repairRecyclerView = root.findViewById(R.id.repairRecyclerView);
        spinnerDictionary = root.findViewById(R.id.spinnerDictionary);
        spBalloonStatus = root.findViewById(R.id.spBalloonStatus);
        btnOpenScanner = root.findViewById(R.id.btnOpenScanner);
        etBalloonContinue = root.findViewById(R.id.etBalloonContinue);
        btnSave = root.findViewById(R.id.btnSave);
    }

    /**
     * When attach is true, LayoutInflater returns the parent, so root and every lookup then belong
     * to the parent rather than to fragment_repair's own top view.
     */
    public static RepairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new RepairBinding(inflater.inflate(R.layout.fragment_repair, parent, attach));
    }
}
