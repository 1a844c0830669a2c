/*
 * Moxy hook that gives ProfilePresenter a new ProfileViewState whenever a view state is requested.
 */
package uz.ssd.egaz.presentation.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfilePresenter$$ViewStateProvider`: ViewStateProvider()
{
    override fun getViewState(): MvpViewState<out MvpView> {
        return ProfileViewState()
    }

}
