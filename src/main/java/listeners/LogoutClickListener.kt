package listeners

import android.content.DialogInterface
import uz.ssd.egaz.ui.profile.ProfileFragment

/** The positive button of the profile's logout question (kind 1): logs out. */
class LogoutClickListener(@Suppress("unused") private val kind: Int, private val fragment: ProfileFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = fragment.presenter.logout()
}
