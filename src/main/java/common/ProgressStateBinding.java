package common;

import android.view.View;

/** The included layout_progress_state: only its root is shown and hidden. */
public final class ProgressStateBinding {
    public final View root;

    private ProgressStateBinding(View root) {
        this.root = root;
    }

    public static ProgressStateBinding bind(View root) {
        return new ProgressStateBinding(root);
    }
}
