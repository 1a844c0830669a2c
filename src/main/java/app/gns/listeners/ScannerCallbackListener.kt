/*
 * Routes scanner events to the balloon fragment: a raw barcode is shown as a message, and a
 * scanned id is added as a balloon.
 */
package app.gns.listeners

import uz.ssd.egaz.ui.gns.balloon.BalloonsWelbeRelFragment
import uz.ssd.egaz.ui.scanner.ScanReceiver

class ScannerCallbackListener(val fragment: BalloonsWelbeRelFragment) : ScanReceiver.ReceiverListener {

    override fun onScanned(barcode: String) {
        fragment.showMessage(barcode, true)
    }

    override fun onScannedId(id: Long) {
        fragment.presenter.addBalloon(fragment.idOrg2, id)
        // Marks the scan as handled after the add call; throws if scannerReceiver is null.
        fragment.scannerReceiver!!.handled = true
    }
}
