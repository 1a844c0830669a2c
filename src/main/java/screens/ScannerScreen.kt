package screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.ui.scanner.ScannerAFragment

/**
 * The scanner: the scanned code comes back through ResultPublisher under [requestCode]
 * ("arg_request_code"). The camera reads it, or with [device] the hardware scanner's broadcasts.
 */
open class ScannerScreen(private val requestCode: Int, private val device: Boolean = false) : FragmentScreen() {
    override fun createFragment(): Fragment = ScannerAFragment().apply {
        arguments = Bundle().apply { putInt("arg_request_code", requestCode); putBoolean("arg_device", device) }
    }
}

/** The hardware scanner (scanner version 4). */
class DeviceScannerScreen(requestCode: Int) : ScannerScreen(requestCode, true)

typealias CameraScannerScreen = ScannerScreen
typealias ScannerV4Screen = DeviceScannerScreen
