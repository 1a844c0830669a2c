/*
 * Holds two already-found buttons, one for closing and one for refreshing, as final fields; the
 * constructor does no lookup or checking of its own.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

public final class ButtonPairBinding {
    public final AppCompatButton closeButton;

    public final AppCompatButton refreshButton;

    public ButtonPairBinding(LinearLayout rootView, AppCompatButton closeButton, AppCompatButton refreshButton) {
        this.closeButton = closeButton;
        this.refreshButton = refreshButton;
    }
}
