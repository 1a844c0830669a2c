/*
 * Moxy hook that supplies a new PasswordChangeViewState as the view state of
 * ChangePasswordPresenter.
 */
package uz.ssd.egaz.presentation.profile.password

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import password.change.PasswordChangeViewState

class `ChangePasswordPresenter$$ViewStateProvider`: ViewStateProvider()
{
    override fun getViewState(): MvpViewState<out MvpView> {
        return PasswordChangeViewState()
    }
}
