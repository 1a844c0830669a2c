/*
 * Moxy view contract for the profile screen; with OneExecutionStateStrategy each command runs once
 * and is not kept to replay on a later attach.
 */
package uz.ssd.egaz.presentation.profile

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.entity.Tuple2

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileView : MvpView {

    fun showEmptyState()
    fun setLoading(visibility: Boolean)
    fun showProfile(info: ProfileInfo)
    fun showError(message: String)
    fun showProfileData(organisations: List<DictionaryOrganisation>, info: List<Tuple2>?)


    /**
     * ProfilePresenter puts the formatted mobile number into pinfl.
     */
    class ProfileInfo(val privilegesId: Int, val fullName: String, val inspektorRole: String, val pinfl: String?)

}
