package app.ui

import android.view.View
import android.view.ViewGroup

/** Inflates [layoutId] into this parent without attaching it (ViewUtils.inflateView). */
fun ViewGroup.inflateView(layoutId: Int): View = ViewUtils.inflateView(this, layoutId)

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun androidx.recyclerview.widget.RecyclerView.showRecyclerView() = ViewUtils.showRecyclerView(this)
