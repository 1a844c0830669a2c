package util;

import android.view.View;

/** View lookups for the hand-written bindings (ErrorStateBinding, AddBalloonListBinding). */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The view with [id] inside [root] (root itself included), or null. */
    public static View findRequiredView(View root, int id) {
        return root.findViewById(id);
    }
}
