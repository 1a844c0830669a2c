package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.ProgressStateBinding;

/**
 * Bundles a refreshable list with a toolbar and nested bindings for the progress overlay and the
 * error state. Arguments are stored as passed, without null checks.
 */
public final class RefreshListBinding {
    public final ProgressStateBinding progressOverlay;

    public final ErrorStateBinding zeroViewHolder;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final Toolbar toolbar;

    public RefreshListBinding(LinearLayout rootView, ProgressStateBinding progressOverlay, ErrorStateBinding zeroViewHolder, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        this.progressOverlay = progressOverlay;
        this.zeroViewHolder = zeroViewHolder;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
