package app.binding;

import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.ProgressStateBinding;

/**
 * Bundles a list screen with search input, pull-to-refresh and two nested bindings for the
 * progress overlay and the error state. References are stored as passed, without null checks.
 */
public final class SearchListBinding {
    public final ProgressStateBinding progressOverlay;

    public final ErrorStateBinding zeroViewHolder;

    public final RecyclerView recyclerView;

    public final AutoCompleteTextView searchInput;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public SearchListBinding(LinearLayout rootView, ProgressStateBinding progressOverlay, ErrorStateBinding zeroViewHolder, RecyclerView recyclerView, AutoCompleteTextView searchInput, SwipeRefreshLayout swipeRefreshLayout) {
        this.progressOverlay = progressOverlay;
        this.zeroViewHolder = zeroViewHolder;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
