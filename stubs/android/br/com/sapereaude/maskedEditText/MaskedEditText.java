// Stand-in for br.com.sapereaude.maskedEditText.MaskedEditText (the masked-input library is not served
// here): a plain AppCompatEditText without a mask, so the raw text is the typed text.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {
    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The input without the mask's fixed characters. */
    public String getRawText() {
        return String.valueOf(getText());
    }
}
