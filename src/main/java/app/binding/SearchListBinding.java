/*
 * Binds fragment_history_list from an inflated view: progress and error state blocks, a list, an
 * autocompleting text field and a swipe-to-refresh container. The field spinnerDictionary holds
 * that AutoCompleteTextView; the constructor receives it as searchInput, and the layout id is
 * spinnerDictionary.
 */
package app.binding;

import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.ProgressStateBinding;

public final class SearchListBinding {
    public final ProgressStateBinding fullscreenProgressView;

    public final ErrorStateBinding layoutZero;

    public final RecyclerView recyclerView;

    public final AutoCompleteTextView spinnerDictionary;

    public final SwipeRefreshLayout swipeToRefresh;

    public SearchListBinding(LinearLayout rootView, ProgressStateBinding progressOverlay, ErrorStateBinding zeroViewHolder, RecyclerView recyclerView, AutoCompleteTextView searchInput, SwipeRefreshLayout swipeRefreshLayout) {
        this.fullscreenProgressView = progressOverlay;
        this.layoutZero = zeroViewHolder;
        this.recyclerView = recyclerView;
        this.spinnerDictionary = searchInput;
        this.swipeToRefresh = swipeRefreshLayout;
    }

    /** Binds fragment_history_list (a LinearLayout root). */
    public static SearchListBinding bind(android.view.View view) {
        // Arguments are evaluated left to right: first the root cast to LinearLayout, then the two
        // state binds, then three plain lookups whose generic results are cast to the
        // constructor's parameter types.
        return new SearchListBinding((LinearLayout) view, ProgressStateBinding.bind(view.findViewById(uz.ssd.egaz.R.id.fullscreenProgressView)),
            ErrorStateBinding.bind(view.findViewById(uz.ssd.egaz.R.id.layoutZero)), view.findViewById(uz.ssd.egaz.R.id.recyclerView),
            view.findViewById(uz.ssd.egaz.R.id.spinnerDictionary), view.findViewById(uz.ssd.egaz.R.id.swipeToRefresh));
    }
}
