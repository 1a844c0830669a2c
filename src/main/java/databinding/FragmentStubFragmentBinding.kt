package databinding

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of fragment_stub_fragment: only the FrameLayout root.
 */
class FragmentStubFragmentBinding(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
