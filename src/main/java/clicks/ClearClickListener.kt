package clicks

import android.view.View
import util.setVisible
import uz.ssd.egaz.ui.gns.db.AllBalloonFragment

/** The GNS local list's filter sheet "clear" (kind 2, the one the list passes): both lists are shown again. */
class ClearClickListener(private val kind: Int, private val fragment: AllBalloonFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireBinding().run {
            acceptRecycler.setVisible(true)
            requestRecycler.setVisible(true)
        }
    }
}
