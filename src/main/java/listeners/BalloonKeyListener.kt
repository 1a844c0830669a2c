package listeners

import android.view.KeyEvent
import android.view.View
import app.binding.SaleBalloonsBinding
import uz.ssd.egaz.ui.gns.balloon.BalloonsWelbeRelFragment

/**
 * Enter in the code field submits the typed code, as the done icon does, when it is a number.
 */
class BalloonKeyListener(private val binding: SaleBalloonsBinding, private val fragment: BalloonsWelbeRelFragment) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.action != KeyEvent.ACTION_UP) return false
        val code = binding.etBalloonContinue.text.toString().toLongOrNull() ?: return false
        fragment.presenter.submit(fragment.idOrg, code)
        return true
    }
}
