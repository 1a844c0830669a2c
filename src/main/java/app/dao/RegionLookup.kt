/*
 * Contract to find one region by a nullable id and to map region lists.
 */
package app.dao

import uz.ssd.egaz.entity.DictionaryRegions

interface RegionLookup {
    fun getRegionById(regionId: Int?): DictionaryRegions
    fun mapRegions(localizedRegions: List<*>): ArrayList<*>
}
