package screens

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.StubFragment
import uz.ssd.egaz.ui.profile.UpdateApplicationFragment
import uz.ssd.egaz.ui.profile.ChangePasswordFragment

/** Screens the profile opens. */
object ChangePasswordAction : FragmentScreen() {
    override fun createFragment(): Fragment = ChangePasswordFragment()
}

/** "About the phone": app version, settings switches and permissions. */
object AboutPhoneAction : FragmentScreen() {
    override fun createFragment(): Fragment = UpdateApplicationFragment()
}

/** "Check subscriber": the scanner, whose code (22) the profile opens the subscriber check with. */
typealias CheckAbonentAction = ScannerScreen
typealias CheckAbonentV4Action = DeviceScannerScreen

/** The subscriber check for a scanned code: analytics.SubscriberCheck, found by name while it is not in the build. */
class CheckSubscriberScreen(private val code: String) : FragmentScreen() {
    override val screenKey: String get() = "analytics.SubscriberCheck"

    override fun createFragment(): Fragment = try {
        (Class.forName(screenKey).getConstructor(String::class.java).newInstance(code) as FragmentScreen).createFragment()
    } catch (e: ClassNotFoundException) {
        StubFragment()
    }
}
