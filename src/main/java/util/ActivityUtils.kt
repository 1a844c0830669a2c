package util

import android.view.View
import androidx.viewbinding.ViewBindings

/** View lookups of the hand-kept binding classes, and the RGS role check of the sync. */
object ActivityUtils {
    /** The child with [id] under [root], or null when the layout has none. */
    @JvmStatic
    fun findRequiredView(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)

    /** An RGS role (3, 4, 5) as it is; any other role gives -1, which no account has. */
    @JvmStatic
    fun resolvePrivileges(privilegesId: Int): Int = if (privilegesId in 3..5) privilegesId else -1
}
