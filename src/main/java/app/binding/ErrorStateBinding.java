/*
 * Binds the error-state sub-layout: a ConstraintLayout root holding a Lottie animation, a refresh
 * button and an error text. bind looks up the three children in order, stops at the first null
 * result and throws a NullPointerException naming that child. Otherwise it builds the binding
 * around the cast root. Other bindings in this package call bind on a child view they have already
 * found, so a failure here surfaces through their inflate or bind calls.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import util.ActivityUtils;
import uz.ssd.egaz.R;

public final class ErrorStateBinding {
    public final ConstraintLayout rootView;

    public final LottieAnimationView animationView;

    public final MaterialButton refreshButton;

    public final TextView tvError;

    public ErrorStateBinding(ConstraintLayout rootView, LottieAnimationView animationView, MaterialButton refreshButton, TextView tvError) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.refreshButton = refreshButton;
        this.tvError = tvError;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Throws with the resource name of the first child view that is missing.
    public static ErrorStateBinding bind(View rootView) {
        // id tracks the lookup in progress, so the message below names the first missing child.
        int id = R.id.animationView;
        LottieAnimationView animationView = (LottieAnimationView) ActivityUtils.findRequiredView(rootView, R.id.animationView);
        if (animationView != null) {
            // The root is cast only after the first child is found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout view = (ConstraintLayout) rootView;
            id = R.id.refreshButton;
            MaterialButton refreshButton = (MaterialButton) ActivityUtils.findRequiredView(rootView, R.id.refreshButton);
            if (refreshButton != null) {
                id = R.id.tvError;
                TextView tvError = (TextView) ActivityUtils.findRequiredView(rootView, R.id.tvError);
                if (tvError != null) {
                    return new ErrorStateBinding(view, animationView, refreshButton, tvError);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
