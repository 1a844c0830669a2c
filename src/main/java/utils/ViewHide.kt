/*
 * Extension that hides a view by delegating to ViewUtils.hide.
 */
package utils

import android.view.View
import app.ui.ViewUtils

fun View.hide() = ViewUtils.hide(this)
