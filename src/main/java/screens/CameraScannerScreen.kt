package screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.scanner.ScannerAFragment

/** The camera scanner; its result reaches ResultPublisher under [requestCode]. */
class CameraScannerScreen(private val requestCode: Int) : FragmentScreen() {
    override fun createFragment(): Fragment = ScannerAFragment().apply { arguments = Bundle().apply { putInt("arg_request_code", requestCode) } }
}

/** Devices with a built-in scanner use the same screen; the code reaches ResultPublisher alike. */
class DeviceScannerScreen(private val requestCode: Int) : FragmentScreen() {
    override fun createFragment(): Fragment = CameraScannerScreen(requestCode).createFragment()
}
