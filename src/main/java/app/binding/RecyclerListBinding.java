/*
 * Pairs a RecyclerView with its error-state and progress-state bindings, exposing the progress one
 * as stateLayout. The constructor only stores the three references and not the root.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import common.ProgressStateBinding;

public final class RecyclerListBinding {
    public final ErrorStateBinding errorState;

    public final ProgressStateBinding stateLayout;

    public final RecyclerView recyclerView;

    public RecyclerListBinding(LinearLayout rootView, ErrorStateBinding errorState, ProgressStateBinding stateLayout, RecyclerView recyclerView) {
        this.errorState = errorState;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
    }
}
