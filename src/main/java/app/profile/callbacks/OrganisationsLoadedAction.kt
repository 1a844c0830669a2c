/*
 * Stores the loaded organisations on the presenter, sorted by name, then shows that stored list in
 * the profile view.
 */
package app.profile.callbacks

import uz.ssd.egaz.entity.DictionaryOrganisation
import uz.ssd.egaz.presentation.profile.ProfilePresenter

class OrganisationsLoadedAction(
    private val pp: ProfilePresenter
) : Function1<List<DictionaryOrganisation>?, Unit> {

    override fun invoke(organisations: List<DictionaryOrganisation>?) {
        // A null list throws, and sortedWith leaves the input list untouched.
        pp.organisations = organisations!!.sortedWith( OrganisationNameComparator() )
        pp.viewState.showProfileData( pp.organisations!!, null )
    }

}
