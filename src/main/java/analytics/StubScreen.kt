/*
 * Singleton screen that returns a new StubFragment, with no arguments, on every call.
 */
package analytics

import androidx.fragment.app.Fragment
import navigation.FragmentScreen
import uz.ssd.egaz.StubFragment

object StubScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return StubFragment()
    }
}
