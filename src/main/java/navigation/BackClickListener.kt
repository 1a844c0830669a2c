package navigation

import android.view.View
import androidx.fragment.app.Fragment

/** A toolbar's back arrow: the activity's back (the flow's router goes back a screen). */
class BackClickListener(private val kind: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.requireActivity().onBackPressed()
}
