package screens

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.StubFragment
import uz.ssd.egaz.ui.profile.AboutApplicationFragment
import uz.ssd.egaz.ui.profile.ChangePasswordFragment

/** Screens the profile opens. */
object ChangePasswordAction : FragmentScreen() {
    override fun createFragment(): Fragment = ChangePasswordFragment()
}

/** "About the phone": app version, settings switches and permissions. */
object AboutPhoneAction : FragmentScreen() {
    override fun createFragment(): Fragment = AboutApplicationFragment()
}

/** "Check subscriber": the scanner, whose code (22) the profile opens the subscriber check with. */
typealias CheckAbonentAction = ScannerScreen
typealias CheckAbonentV4Action = DeviceScannerScreen

/** The subscriber check for a scanned code. */
class CheckSubscriberScreen(private val code: String) : FragmentScreen() {
    override val screenKey: String get() = "analytics.SubscriberCheck"

    override fun createFragment(): Fragment = analytics.SubscriberCheck(code).createFragment()
}
