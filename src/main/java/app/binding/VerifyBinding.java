/*
 * Looks up the verify screen's views once from an inflated root and keeps them as final fields;
 * bind is the only way to build one, since the constructor is private.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import uz.ssd.egaz.R;

/**
 * The views of fragment_verify. The code input is read as otpView and as codeField (the same view).
 */
public final class VerifyBinding {
    public final View root;
    public final EditText otpView;
    public final EditText codeField;
    public final Button nextButton;
    public final TextView retryCode;
    public final TextView tvInfo;
    public final TextView tvTimeOut;

    private VerifyBinding(View root) {
        this.root = root;
        this.otpView = root.findViewById(R.id.otpView);
        // Copied from otpView instead of looked up again, so both fields always point at the same
        // EditText.
        this.codeField = otpView;
        this.nextButton = root.findViewById(R.id.nextButton);
        this.retryCode = root.findViewById(R.id.retryCode);
        this.tvInfo = root.findViewById(R.id.tvInfo);
        // findViewById returns null when the root holds no view with that id, so any field can be
        // null if bound to another layout.
        this.tvTimeOut = root.findViewById(R.id.tvTimeOut);
    }

    public static VerifyBinding bind(View root) {
        return new VerifyBinding(root);
    }
}
