/*
 * Inflates fragment_history_detail_accept and gathers its thirteen required views into one
 * binding: a progress overlay, two LinearLayout sections, a list, a toolbar, seven text views and
 * an error-state block. inflate runs the lookups in a fixed order, each nested inside the success
 * of the one before, and records in nullableId the id it is about to look up. The two sub-layouts
 * are wrapped as they are found: the progress one in a FrameProgressBinding and the error one
 * through ErrorStateBinding.bind. A single null result ends the chain and falls through to one
 * NullPointerException naming that view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import util.ActivityUtils;
import uz.ssd.egaz.R;

public final class HistoryDetailBinding {
    /**
     * Built from the child found under R.id.fullscreenProgressView, so the field name and the
     * layout id differ.
     */
    public final FrameProgressBinding progressOverlay;

    public final LinearLayout layoutAccepted;

    public final LinearLayout rootView;

    public final LinearLayout llMahalla;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final TextView tvAcceptedBy;

    public final TextView tvDriver;

    public final TextView tvInspectorGNS;

    public final TextView tvInspectorRGS;

    public final TextView tvMahalla;

    public final TextView tvRgsName;

    public final TextView tvVehicle;

    /**
     * Bound from R.id.zeroViewHolder through ErrorStateBinding.bind, which can throw on its own if
     * that block lacks one of its children.
     */
    public final ErrorStateBinding zeroViewHolder;

    /**
     * Whatever the caller passes is stored as is; only inflate guarantees that every view was
     * found before the binding is built.
     */
    public HistoryDetailBinding(LinearLayout rootView, FrameProgressBinding fullscreenProgressView, LinearLayout layoutAccepted, LinearLayout llMahalla, RecyclerView recyclerView, Toolbar toolbar, TextView tvAcceptedBy, TextView tvDriver, TextView tvInspectorGNS, TextView tvInspectorRGS, TextView tvMahalla, TextView tvRgsName, TextView tvVehicle, ErrorStateBinding zeroViewHolder) {
        this.rootView = rootView;
        this.progressOverlay = fullscreenProgressView;
        this.layoutAccepted = layoutAccepted;
        this.llMahalla = llMahalla;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvAcceptedBy = tvAcceptedBy;
        this.tvDriver = tvDriver;
        this.tvInspectorGNS = tvInspectorGNS;
        this.tvInspectorRGS = tvInspectorRGS;
        this.tvMahalla = tvMahalla;
        this.tvRgsName = tvRgsName;
        this.tvVehicle = tvVehicle;
        this.zeroViewHolder = zeroViewHolder;
    }

    // Throws with the resource name of the first child view that is missing.
    public static HistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout parameters, and adding the view to a
        // parent is left to the caller.
        View view = inflater.inflate(R.layout.fragment_history_detail_accept, parent, false);
        // nullableId always names the lookup in progress; for example, if tvDriver comes back
        // null, nullableId is R.id.tvDriver and the throw names that view, while the views already
        // found are dropped.
        int nullableId = R.id.fullscreenProgressView;
        View fullscreenProgress = ActivityUtils.findRequiredView(view, R.id.fullscreenProgressView);
        if (fullscreenProgress != null) {
            // The found view is cast to FrameLayout; a view of another type throws
            // ClassCastException before any later lookup runs.
            FrameProgressBinding fullscreenProgressBinding = new FrameProgressBinding((FrameLayout) fullscreenProgress, 0);
            nullableId = R.id.layoutAccepted;
            LinearLayout layoutAccepted = (LinearLayout) ActivityUtils.findRequiredView(view, R.id.layoutAccepted);
            if (layoutAccepted != null) {
                nullableId = R.id.llMahalla;
                LinearLayout llMahalla = (LinearLayout) ActivityUtils.findRequiredView(view, R.id.llMahalla);
                if (llMahalla != null) {
                    nullableId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ActivityUtils.findRequiredView(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        nullableId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ActivityUtils.findRequiredView(view, R.id.toolbar);
                        if (toolbar != null) {
                            nullableId = R.id.tvAcceptedBy;
                            TextView tvAcceptedBy = (TextView) ActivityUtils.findRequiredView(view, R.id.tvAcceptedBy);
                            if (tvAcceptedBy != null) {
                                nullableId = R.id.tvDriver;
                                TextView tvDriver = (TextView) ActivityUtils.findRequiredView(view, R.id.tvDriver);
                                if (tvDriver != null) {
                                    nullableId = R.id.tvInspectorGNS;
                                    TextView tvInspectorGNS = (TextView) ActivityUtils.findRequiredView(view, R.id.tvInspectorGNS);
                                    if (tvInspectorGNS != null) {
                                        nullableId = R.id.tvInspectorRGS;
                                        TextView tvInspectorRGS = (TextView) ActivityUtils.findRequiredView(view, R.id.tvInspectorRGS);
                                        if (tvInspectorRGS != null) {
                                            nullableId = R.id.tvMahalla;
                                            TextView tvMahalla = (TextView) ActivityUtils.findRequiredView(view, R.id.tvMahalla);
                                            if (tvMahalla != null) {
                                                nullableId = R.id.tvRgsName;
                                                TextView tvRgsName = (TextView) ActivityUtils.findRequiredView(view, R.id.tvRgsName);
                                                if (tvRgsName != null) {
                                                    nullableId = R.id.tvVehicle;
                                                    TextView tvVehicle = (TextView) ActivityUtils.findRequiredView(view, R.id.tvVehicle);
                                                    if (tvVehicle != null) {
                                                        nullableId = R.id.zeroViewHolder;
                                                        View zeroViewHolder = ActivityUtils.findRequiredView(view, R.id.zeroViewHolder);
                                                        if (zeroViewHolder != null) {
                                                            // Bound last, after every plain lookup has
                                                            // succeeded; if this call throws, its message names
                                                            // a child inside the error block, not
                                                            // R.id.zeroViewHolder.
                                                            ErrorStateBinding zeroViewHolderBinding = ErrorStateBinding.bind(zeroViewHolder);
                                                            // The inflated root is cast to LinearLayout only
                                                            // here, at the very end.
                                                            return new HistoryDetailBinding((LinearLayout) view, fullscreenProgressBinding, layoutAccepted, llMahalla,
                                                                    recyclerView, toolbar, tvAcceptedBy, tvDriver, tvInspectorGNS, tvInspectorRGS, tvMahalla, tvRgsName,
                                                                    tvVehicle, zeroViewHolderBinding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check; getResourceName converts the recorded id into its
        // full resource name for the message.
        String missingId = view.getResources().getResourceName(nullableId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Returns the same LinearLayout that inflate cast and passed to the constructor.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
