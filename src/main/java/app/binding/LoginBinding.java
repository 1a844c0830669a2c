/*
 * Carries the login screen's views as found by the caller, so this class does no lookups and
 * cannot fail on a missing id; a null passed in stays null in its field.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The views of fragment_login that LoginFragment uses; root is the layout's ScrollView.
 */
public final class LoginBinding {
    public final ScrollView root;
    public final AppCompatButton btnLogin;
    public final EditText etEmail;
    public final EditText etPassword;
    public final TextView gns;
    public final TextView remont;
    public final TextView rgs;
    public final AppCompatButton signInAsAbon;

    /**
     * Several parameters share a type (two EditTexts, three TextViews), so swapping arguments
     * still compiles and binds the wrong views.
     */
    public LoginBinding(ScrollView root, AppCompatButton btnLogin, EditText etEmail, EditText etPassword,
                        TextView gns, TextView remont, TextView rgs, AppCompatButton signInAsAbon) {
        this.root = root;
        this.btnLogin = btnLogin;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.gns = gns;
        this.remont = remont;
        this.rgs = rgs;
        this.signInAsAbon = signInAsAbon;
    }
}
