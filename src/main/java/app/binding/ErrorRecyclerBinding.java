/*
 * Groups a RecyclerView with the ErrorStateBinding and ProgressStateBinding that go with it in one
 * layout; the constructor only stores the three references it is given, with no lookup or null
 * check.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import common.ProgressStateBinding;

public final class ErrorRecyclerBinding {
    public final ErrorStateBinding errorState;

    public final ProgressStateBinding progressState;

    public final RecyclerView recyclerView;

    public ErrorRecyclerBinding(LinearLayout rootView, ErrorStateBinding errorState, ProgressStateBinding progressState, RecyclerView recyclerView) {
        this.errorState = errorState;
        this.progressState = progressState;
        this.recyclerView = recyclerView;
    }
}
