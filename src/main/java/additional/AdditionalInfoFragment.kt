package additional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import uz.ssd.egaz.entity.auth.AbonInfo

/**
 * Shows the subscriber passed under "ADDITIONAL_INFO": name, passport, area, address and status,
 * one a line. Used as a dialog, or as a screen (analytics.DetailScreen; added to a container it shows no dialog).
 */
class AdditionalInfoFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val info = requireArguments().getParcelable<AbonInfo>("ADDITIONAL_INFO")!!
        return TextView(requireContext()).apply {
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            text = listOf(info.name, info.psp, info.hgt, info.address, info.status).joinToString("\n")
        }
    }
}
