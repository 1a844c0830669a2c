package uz.ssd.egaz.ui.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.ui.ActionCallback

/**
 * Opens the app's page in the Play Market, or in the browser when the Play Market is missing.
 */
class InstallFromPlayMarketAction(private val fragment: Fragment) : ActionCallback {
    override fun apply() {
        val packageName = fragment.requireContext().packageName
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            fragment.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
