package app.ui

import android.view.View
import android.view.ViewGroup

/** Inflates [layoutId] into this parent without attaching it (ViewUtils.inflateView). */
fun ViewGroup.inflateView(layoutId: Int): View = ViewUtils.inflateView(this, layoutId)
