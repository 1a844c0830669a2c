/*
 * Moxy view state for ScanView that overrides nothing and relies on MvpViewState alone.
 */
package gh

import moxy.viewstate.MvpViewState
import uz.ssd.egaz.presentation.scan.ScanView

class ScanViewState : MvpViewState<ScanView>(), ScanView
