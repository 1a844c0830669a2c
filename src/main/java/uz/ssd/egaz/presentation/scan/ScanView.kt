package uz.ssd.egaz.presentation.scan

import moxy.MvpView

/** The scanner screen; ScanningPresenter only exits and posts the code, so it has no commands. */
interface ScanView : MvpView
