/*
 * Opens a map app at the recorded location of a realized balloon, used as a callback that holds
 * its NotSoldBalloonFragment. Each coordinate string becomes a Float only if NumberValidator
 * accepts it, and null otherwise. A geo: URI built from both values is then sent as an ACTION_VIEW
 * intent through the fragment's activity.
 */
package uz.ssd.egaz.ui.rgs.operations.operation

import android.content.Intent
import android.net.Uri
import utils.showSnackbar
import uz.ssd.egaz.R
import uz.ssd.egaz.entity.history.rgs.BallonsRealized
import validators.NumberValidator
import java.util.Locale

class NotSoldMapOpener(private val fragment: NotSoldBalloonFragment) : (BallonsRealized) -> Unit {
    override fun invoke(value: BallonsRealized) {
        val lat: Float? = try {
            // A string that passes the validator but still fails toFloat is caught and treated as
            // missing.
            value.location_lat?.takeIf { NumberValidator.isNumeric(it) }?.toFloat()
        } catch (e: NumberFormatException) {
            null
        }
        val lon: Float? = try {
            value.location_lon?.takeIf { NumberValidator.isNumeric(it) }?.toFloat()
        } catch (e: NumberFormatException) {
            null
        }
        // The snackbar shows when either coordinate is unusable.
        if (lat == null || lon == null) {
            fragment.showSnackbar(fragment.getString(R.string.unknown_location_error))
        } else {
            try {
                // Built from the parsed coordinates; any failure is only printed.
                val wazeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ENGLISH, "geo:%f,%f",
                    lat,
                    lon)))
                // Nothing starts when the fragment has no activity.
                fragment.activity?.startActivity(wazeIntent)
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
}
