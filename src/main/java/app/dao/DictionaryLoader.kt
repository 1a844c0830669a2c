/*
 * Contract to load, clear and filter dictionary data, typed only with star projections.
 */
package app.dao

import io.reactivex.Single

interface DictionaryLoader {
    fun clear()
    fun getDictionary(): Single<*>
    fun filterRegions(localizedRegions: List<*>): ArrayList<*>
}
