/*
 * Tells whether the context holds the named permission, that is, whether the check returns
 * PERMISSION_GRANTED (0). A null context gives false; a throwing check prints its trace, shows an
 * error for an Activity context, and gives false.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;
import uz.ssd.egaz.R;

public final class PlayServicesChecker {
    public static boolean isPlayServicesAvailable(Context context, String str) {
        if (context == null) {
            return false;
        }
        try {
            return ContextCompat.checkSelfPermission(context, str) == 0;
        } catch (Exception e) {
            e.printStackTrace();
            if (context instanceof Activity) {
                ErrorDialog.INSTANCE.showError((Activity) context, context.getString(R.string.ssdlib_error_2));
            }
            return false;
        }
    }
}
