/*
 * Ignores the Boolean it receives and sends a cancel through the presenter's router.
 */
package password.change

import uz.ssd.egaz.presentation.profile.password.ChangePasswordPresenter

class BooleanResultCallback(private val presenter: ChangePasswordPresenter) : (Boolean) -> Unit {

    override fun invoke(data: Boolean) {
        presenter.router.sendCancel()
    }
}
