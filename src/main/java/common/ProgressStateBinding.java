package common;

import android.view.View;

/** Binding of layout_progress_state: the full-screen progress overlay. */
public final class ProgressStateBinding {
    public final View root;

    public ProgressStateBinding(View root) {
        this.root = root;
    }

    public static ProgressStateBinding bind(View root) {
        return new ProgressStateBinding(root);
    }
}
