// Stand-in for androidx core-ktx's View.isVisible (core-ktx is not on this build's class path).
package androidx.core.view

import android.view.View

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) { visibility = if (value) View.VISIBLE else View.GONE }
