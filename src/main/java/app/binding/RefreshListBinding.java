/*
 * Binds fragment_history_repair_list from an already inflated view: a progress-state block, an
 * error-state block, a list, a swipe-to-refresh container and a toolbar. Unlike the inflate
 * methods elsewhere in this package, bind calls findViewById directly and keeps no record of which
 * id it was looking for.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.ProgressStateBinding;

public final class RefreshListBinding {
    public final ProgressStateBinding fullscreenProgressView;

    public final ErrorStateBinding layoutZero;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeToRefresh;

    public final Toolbar toolbar;

    public RefreshListBinding(LinearLayout rootView, ProgressStateBinding progressOverlay, ErrorStateBinding zeroViewHolder, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        this.fullscreenProgressView = progressOverlay;
        this.layoutZero = zeroViewHolder;
        this.recyclerView = recyclerView;
        this.swipeToRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /** Binds fragment_history_repair_list (a LinearLayout root). */
    public static RefreshListBinding bind(android.view.View view) {
        // Arguments run left to right, so the root cast and both state-block binds happen before
        // the remaining lookups; each generic findViewById result is cast to the parameter it
        // fills, and a view of the wrong type throws ClassCastException.
        return new RefreshListBinding((LinearLayout) view, ProgressStateBinding.bind(view.findViewById(uz.ssd.egaz.R.id.fullscreenProgressView)),
            ErrorStateBinding.bind(view.findViewById(uz.ssd.egaz.R.id.layoutZero)), view.findViewById(uz.ssd.egaz.R.id.recyclerView),
            view.findViewById(uz.ssd.egaz.R.id.swipeToRefresh), view.findViewById(uz.ssd.egaz.R.id.toolbar));
    }
}
