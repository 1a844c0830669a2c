/*
 * Placeholder screen whose view is inflated from fragment_stub_fragment and whose only behaviour
 * is cancelling through router on back press. In onCreate the fragment is passed to Toothpick for
 * injection from the uiScope it inherits from ScopedFragment.
 */
package uz.ssd.egaz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dialogs.ScopedFragment
import databinding.FragmentStubFragmentBinding
import actions.ActionSender
import toothpick.Toothpick

class StubFragment : ScopedFragment<FragmentStubFragmentBinding>() {

    /**
     * Must be set before onBackPressed runs, or lateinit access throws.
     */
    lateinit var router: ActionSender


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflating without attaching lets the parent add the view later; the elvis turns an
        // unexpected null into a named exception.
        val rootView = inflater.inflate(R.layout.fragment_stub_fragment, container, false)
            ?: throw NullPointerException("rootView")
        // The cast requires a FrameLayout root; any other root type throws ClassCastException.
        val view = rootView as FrameLayout
        // The inherited binding is assigned before returning, so it is set whenever a content view
        // exists.
        binding = FragmentStubFragmentBinding(view)
        return view
    }

    override fun onBackPressed() {
        router.sendCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toothpick.inject(this, uiScope)
    }


}
