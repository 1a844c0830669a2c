/*
 * Holds the views of a credentials form: three text inputs, each inside a TextInputLayout, a
 * submit button, a progress bar and a toolbar. The fields keep the layout's ids, while the getters
 * expose them under role names, so code that uses the getters need not know which id holds which
 * input. Nothing is looked up here; the constructor stores what it is given and does not keep the
 * root.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding {
    public final AppCompatButton btnLogin;

    public final EditText etCardNum1;

    public final EditText etPassword;

    public final EditText etPhone;

    public final TextInputLayout tilCardNum1;

    public final TextInputLayout tilLogin;

    public final TextInputLayout tilPhone;

    public final ProgressBar fullscreenProgressView;

    public final Toolbar toolbar;

    public LoginFormBinding(LinearLayout rootView,
                            AppCompatButton btnLogin,
                            EditText etCardNum1,
                            EditText etPassword,
                            EditText etPhone,
                            TextInputLayout tilCardNum1,
                            TextInputLayout tilLogin,
                            TextInputLayout tilPhone,
                            ProgressBar fullscreenProgressView,
                            Toolbar toolbar) {
        this.btnLogin = btnLogin;
        this.etCardNum1 = etCardNum1;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.tilCardNum1 = tilCardNum1;
        this.tilLogin = tilLogin;
        this.tilPhone = tilPhone;
        this.fullscreenProgressView = fullscreenProgressView;
        this.toolbar = toolbar;
    }

    // The names ChangePasswordFragment and ChangePasswordAction read (fragment_change_password).
    public EditText getPhoneInput() { return etPhone; }
    public EditText getPasswordInput() { return etPassword; }
    public EditText getUsernameInput() { return etCardNum1; }
    public TextInputLayout getPhoneLayout() { return tilPhone; }
    /**
     * The password layout is tilLogin, and the username input is etCardNum1 inside tilCardNum1;
     * the getter names, not the field names, give each view's role.
     */
    public TextInputLayout getPasswordLayout() { return tilLogin; }
    public TextInputLayout getUsernameLayout() { return tilCardNum1; }
    public AppCompatButton getSubmitButton() { return btnLogin; }
    /**
     * The field is named fullscreenProgressView but holds a plain ProgressBar, not a state
     * binding.
     */
    public ProgressBar getProgressBar() { return fullscreenProgressView; }
}
