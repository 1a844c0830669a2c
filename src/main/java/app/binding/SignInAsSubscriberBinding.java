/*
 * Carries the subscriber sign-in screen's views as found by the caller, so no lookup happens here
 * and a missing view shows up only as a null field. The phone field is a masked input.
 */
package app.binding;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of fragment_sign_in_as_subscriber that SignInAsSubscriber uses; root is the ScrollView.
 */
public final class SignInAsSubscriberBinding {
    /**
     * The scroll view the layout starts with; the caller supplies it, and this class does not
     * check that the other views lie inside it.
     */
    public final ScrollView root;
    public final MaterialButton btnDetail;
    public final AppCompatButton btnLogin;
    public final AppCompatEditText etClientId;
    public final MaskedEditText etPhoneNumber;
    public final TextInputLayout labelPhone;
    public final Toolbar toolbar;

    /**
     * The caller must pass views in this order; btnDetail and btnLogin are different button types,
     * so swapping them fails to compile, but a wrong view of the right type would not.
     */
    public SignInAsSubscriberBinding(ScrollView root, MaterialButton btnDetail, AppCompatButton btnLogin,
                                     AppCompatEditText etClientId, MaskedEditText etPhoneNumber,
                                     TextInputLayout labelPhone, Toolbar toolbar) {
        this.root = root;
        this.btnDetail = btnDetail;
        this.btnLogin = btnLogin;
        this.etClientId = etClientId;
        this.etPhoneNumber = etPhoneNumber;
        this.labelPhone = labelPhone;
        this.toolbar = toolbar;
    }
}
