/*
 * Orders organisations by name in natural string order, and compareValues ranks a null name before
 * any non-null one.
 */
package app.profile.callbacks

import java.util.Comparator
import uz.ssd.egaz.entity.DictionaryOrganisation

class OrganisationNameComparator : Comparator<DictionaryOrganisation> {

    override fun compare(first: DictionaryOrganisation, second: DictionaryOrganisation): Int {
        return compareValues( first.name, second.name )
    }

}
