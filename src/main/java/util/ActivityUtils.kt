package util

import android.view.View
import androidx.viewbinding.ViewBindings

/** View lookups of the hand-kept binding classes. */
object ActivityUtils {
    /** The child with [id] under [root], or null when the layout has none. */
    @JvmStatic
    fun findRequiredView(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
