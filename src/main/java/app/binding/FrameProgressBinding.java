package app.binding;

import android.widget.FrameLayout;

/** Binding of the full-screen progress overlay (layout_progress_state). */
public final class FrameProgressBinding {
    public final FrameLayout root;

    public FrameProgressBinding(FrameLayout root, int unused) {
        this.root = root;
    }
}
