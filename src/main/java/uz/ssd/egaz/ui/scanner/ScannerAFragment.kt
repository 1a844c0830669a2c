package uz.ssd.egaz.ui.scanner

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dialogs.ScopedFragment
import com.journeyapps.barcodescanner.BarcodeView
import forms.ResultPublisher
import messages.SystemMessageSender
import moxy.presenter.InjectPresenter
import navigation.ScreenRouter
import toothpick.Toothpick
import uz.ssd.egaz.presentation.scan.ScanView
import uz.ssd.egaz.presentation.scan.ScanningPresenter

/**
 * Camera scanner: the first decoded code goes back to the screen that opened the scanner, through
 * the ResultPublisher with this screen's request code ("arg_request_code"). With "arg_device" the
 * camera stays off and the hardware scanner's broadcasts ([ScanReceiver]) give the code.
 */
class ScannerAFragment : ScopedFragment<ScannerAFragment.Binding>(), ScanView {

    class Binding(val root: View, val scannerView: BarcodeView)

    lateinit var router: ScreenRouter
    lateinit var systemMessageNotifier: SystemMessageSender
    lateinit var codeScannerController: ResultPublisher

    @InjectPresenter
    lateinit var presenter: ScanningPresenter

    private val requestCode get() = arguments?.getInt("arg_request_code") ?: 0
    private val device get() = arguments?.getBoolean("arg_device") ?: false

    /** Registered while the screen is resumed. */
    val scanReceiver = ScanReceiver().apply {
        callback = object : ScanReceiver.ReceiverListener {
            override fun onScanned(barcode: String) = presenter.onCodeScanned(requestCode, barcode)
            override fun onScannedId(id: Long) = presenter.onCodeScanned(requestCode, id.toString())
        }
    }

    var isFlashOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toothpick.inject(this, uiScope)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val scannerView = BarcodeView(inflater.context)
        // the scan window and its sweeping line over the camera picture
        val root = FrameLayout(inflater.context).apply { addView(scannerView); addView(ScannerOverlay(inflater.context, null).apply { setBackgroundColor(0x80000000.toInt()) }) }
        binding = Binding(root, scannerView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().scannerView.decodeSingle { result -> presenter.onCodeScanned(requestCode, result.text) }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiver(scanReceiver, IntentFilter("com.zkc.scancode"))
        if (!device) requireBinding().scannerView.resume()
    }

    override fun onPause() {
        requireActivity().unregisterReceiver(scanReceiver)
        requireBinding().scannerView.pause()
        super.onPause()
    }
}
