/*
 * Animator listener that, when an animation ends and keepVisible returns false, sets the view GONE
 * and restores alpha to 1 for its next showing.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideOnEndListener(
    val view: View,
    val keepVisible: () -> Boolean
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (!keepVisible.invoke()) {
            view.visibility = View.GONE
            view.alpha = 1f
        }
    }

}
