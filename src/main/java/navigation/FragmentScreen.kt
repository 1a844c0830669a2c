package navigation

import actions.NamedRequest
import androidx.fragment.app.Fragment

/**
 * A screen shown as a fragment; its key is the screen class's name.
 */
abstract class FragmentScreen : NamedRequest() {
    open val screenKey: String get() = canonicalName ?: javaClass.name

    abstract fun createFragment(): Fragment

    val fragment: Fragment? get() = createFragment()
}
