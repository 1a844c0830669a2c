package util;

import android.view.View;

/** View lookups for the hand-written bindings. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The view with this id inside rootView (rootView itself included), or null. */
    public static View findRequiredView(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
