package util

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.ViewUtils

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun showSnackbar(fragment: Fragment, message: String) = ViewUtils.showSnackbar(fragment, message)
