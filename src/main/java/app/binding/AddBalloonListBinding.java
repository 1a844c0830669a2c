/*
 * Holds typed references to the views of the fragment_list_add_new_ballon layout and builds them
 * in one pass from a LayoutInflater. inflate inflates the layout, then looks up each required
 * child in a fixed order. It wraps the two state sub-layouts in ErrorStateBinding and
 * ProgressStateBinding and passes everything to the constructor. If any lookup comes back null,
 * the id of that lookup is reported in a NullPointerException, so a caller of inflate gets either
 * a fully populated binding or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import common.ProgressStateBinding;
import util.ActivityUtils;
import uz.ssd.egaz.R;

public final class AddBalloonListBinding {
    public final LinearLayout rootView;

    /**
     * The list found under R.id.rcAccept; requestRecycler below is the one found under
     * R.id.rcRequest.
     */
    public final RecyclerView acceptRecycler;

    /**
     * Wraps the child found under R.id.emptyVIew, bound through ErrorStateBinding.bind.
     */
    public final ErrorStateBinding emptyState;

    public final ProgressStateBinding progressState;

    public final RecyclerView requestRecycler;

    public final Toolbar toolbar;

    public AddBalloonListBinding(LinearLayout rootView,
                                 ErrorStateBinding emptyState,
                                 ProgressStateBinding progressState,
                                 RecyclerView rcAccept,
                                 RecyclerView rcRequest,
                                 Toolbar toolbar) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.progressState = progressState;
        this.acceptRecycler = rcAccept;
        this.requestRecycler = rcRequest;
        this.toolbar = toolbar;
    }

    // Throws with the resource name of the first child view that is missing.
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddBalloonListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the returned view is the layout's own root, which the
        // constructor call later casts to LinearLayout; a root of another type throws
        // ClassCastException there.
        View view = inflater.inflate(R.layout.fragment_list_add_new_ballon, parent, false);
        // id always holds the id of the lookup about to run, so when a lookup fails the throw
        // below names exactly that view.
        int id = R.id.appbar;
        // The AppBarLayout is only checked for presence and is not stored; the Toolbar kept in the
        // binding is looked up separately under R.id.toolbar.
        AppBarLayout toolbar = (AppBarLayout) ActivityUtils.findRequiredView(view, R.id.appbar);
        if (toolbar != null) {
            id = R.id.emptyVIew;
            View zeroViewHolder = ActivityUtils.findRequiredView(view, R.id.emptyVIew);
            if (zeroViewHolder != null) {
                // Binding the child here can itself throw if the error-state block lacks one of
                // its own views.
                ErrorStateBinding zeroViewHolderBinding = ErrorStateBinding.bind(zeroViewHolder);
                id = R.id.fullscreenProgressView;
                View fullscreenProgress = ActivityUtils.findRequiredView(view, R.id.fullscreenProgressView);
                if (fullscreenProgress != null) {
                    ProgressStateBinding fullscreenProgressBinding = ProgressStateBinding.bind(fullscreenProgress);
                    id = R.id.rcAccept;
                    RecyclerView rcAccept = (RecyclerView) ActivityUtils.findRequiredView(view, R.id.rcAccept);
                    if (rcAccept != null) {
                        id = R.id.rcRequest;
                        RecyclerView rcRequest = (RecyclerView) ActivityUtils.findRequiredView(view, R.id.rcRequest);
                        if (rcRequest != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar2 = (Toolbar) ActivityUtils.findRequiredView(view, R.id.toolbar);
                            if (toolbar2 != null) {
                                return new AddBalloonListBinding((LinearLayout) view,
                                        zeroViewHolderBinding,
                                        fullscreenProgressBinding,
                                        rcAccept,
                                        rcRequest,
                                        toolbar2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the recorded id into
        // its package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
