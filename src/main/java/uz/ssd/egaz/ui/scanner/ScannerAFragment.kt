package uz.ssd.egaz.ui.scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.ScopedFragment
import com.journeyapps.barcodescanner.BarcodeView
import forms.ResultPublisher
import messages.SystemMessageSender
import navigation.ScreenRouter
import toothpick.Toothpick

/**
 * Camera scanner: the first decoded code goes back to the screen that opened the scanner, through
 * the ResultPublisher with this screen's request code ("arg_request_code").
 */
class ScannerAFragment : ScopedFragment<ScannerAFragment.Binding>() {

    class Binding(val root: View, val scannerView: BarcodeView)

    lateinit var router: ScreenRouter
    lateinit var systemMessageNotifier: SystemMessageSender
    lateinit var codeScannerController: ResultPublisher

    var isFlashOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toothpick.inject(this, uiScope)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val scannerView = BarcodeView(inflater.context)
        binding = Binding(scannerView, scannerView)
        return scannerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().scannerView.decodeSingle { result ->
            router.sendCancel()
            codeScannerController.post(arguments?.getInt("arg_request_code") ?: 0, result.text)
        }
    }

    override fun onResume() {
        super.onResume()
        requireBinding().scannerView.resume()
    }

    override fun onPause() {
        requireBinding().scannerView.pause()
        super.onPause()
    }
}
