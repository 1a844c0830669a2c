/*
 * Applies navigation actions to the fragment manager and keeps screenKeys as a copy of the back
 * stack's entry names. execute first flushes pending transactions and rebuilds screenKeys from the
 * manager, then applies the actions in order, so each one sees the stack the earlier ones left.
 * forward replaces the container's fragment, back and backTo pop entries, and
 * setupFragmentTransaction lets subclasses adjust a transaction before its replace.
 */
package navigation

import actions.ActionSink
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import bytes.Action
import bytes.EmptyByteString
import bytes.FieldByteString
import bytes.WrappedByteString
import bytes.StreamByteString
import uz.ssd.egaz.R

/**
 * Carries out navigation commands on a FragmentManager: each screen is a fragment in containerId,
 * and the back stack entries are named by screen key.
 */
open class AppNavigator(
    val activity: FragmentActivity,
    val fragmentManager: FragmentManager,
    val containerId: Int = R.id.container
) : ActionSink {

    private val screenKeys = ArrayList<String?>()

    override fun execute(actions: Array<Action>) {
        // Flushed first so the entry count read below includes commits made before this call.
        fragmentManager.executePendingTransactions()
        screenKeys.clear()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            screenKeys.add(fragmentManager.getBackStackEntryAt(i).name)
        }
        actions.forEach { apply(it) }
    }

    protected open fun apply(action: Action) {
        when (action) {
            is FieldByteString -> forward(action, action.source as FragmentScreen, true)
            is WrappedByteString -> {
                // A replace pops the current entry and puts the new screen in its place; with an
                // empty stack nothing is popped and the new fragment is not added to the back
                // stack either.
                val hasPrevious = screenKeys.isNotEmpty()
                if (hasPrevious) back()
                forward(action, action.source as FragmentScreen, hasPrevious)
            }
            is StreamByteString -> backTo(action.source as FragmentScreen?)
            is EmptyByteString -> if (screenKeys.isNotEmpty()) back() else activityBack()
        }
    }

    private fun forward(action: Action, screen: FragmentScreen, addToBackStack: Boolean) {
        val transaction = fragmentManager.beginTransaction()
        setupFragmentTransaction(action, fragmentManager.findFragmentById(containerId), transaction)
        transaction.replace(containerId, screen.createFragment(), screen.screenKey)
        if (addToBackStack) {
            transaction.addToBackStack(screen.screenKey)
            screenKeys.add(screen.screenKey)
        }
        transaction.commit()
    }

    private fun back() {
        fragmentManager.popBackStack()
        screenKeys.removeAt(screenKeys.size - 1)
    }

    private fun backTo(screen: FragmentScreen?) {
        val index = if (screen == null) -1 else screenKeys.indexOf(screen.screenKey)
        if (index == -1) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            screenKeys.clear()
        } else {
            fragmentManager.popBackStack(screen!!.screenKey, 0)
            // Keeps the entries up to and including the target: keys A, B, C with target A (index
            // 0) leave only A.
            while (screenKeys.size > index + 1) screenKeys.removeAt(screenKeys.size - 1)
        }
    }

    /** Back with nothing left in this stack: the activity closes. */
    protected open fun activityBack() {
        activity.finish()
    }

    protected open fun setupFragmentTransaction(
        command: Action,
        fragment: Fragment?,
        fragmentTransaction: FragmentTransaction
    ) {
    }
}
