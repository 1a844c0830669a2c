/*
 * Plain holder for an app bar, a progress-state binding, a list and a toolbar that the caller has
 * already found; the constructor only stores them and does no lookup or checking.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import common.ProgressStateBinding;

public final class AppBarListBinding {
    public final AppBarLayout appBar;

    public final ProgressStateBinding progressState;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public AppBarListBinding(LinearLayout rootView, AppBarLayout appbar, ProgressStateBinding progressState, RecyclerView recyclerView, Toolbar toolbar) {
        this.appBar = appbar;
        this.progressState = progressState;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
