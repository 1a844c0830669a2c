package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks a view up below a binding's root by id; null when the layout lacks it.
 */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
