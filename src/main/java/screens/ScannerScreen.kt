package screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.scanner.ScannerAFragment

/** The camera scanner; its result goes to the ResultPublisher with [requestCode]. */
open class ScannerScreen(private val requestCode: Int) : FragmentScreen() {
    override fun createFragment(): Fragment =
        ScannerAFragment().apply { arguments = Bundle().apply { putInt("arg_request_code", requestCode) } }
}

/** The scanner chosen when Prefs.scannerVersion is 4; the same camera screen. */
class ScannerV4Screen(requestCode: Int) : ScannerScreen(requestCode)
