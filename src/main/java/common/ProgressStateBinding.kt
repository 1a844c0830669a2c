package common

import android.view.View
import android.widget.FrameLayout

/**
 * Binding of layout_progress_state, the full-screen progress overlay included as
 * fullscreenProgressView: its FrameLayout root, also read as container.
 */
class ProgressStateBinding(val root: FrameLayout) {
    val container: FrameLayout get() = root

    companion object {
        @JvmStatic
        fun bind(view: View) = ProgressStateBinding(view as FrameLayout)
    }
}
