/*
 * Contract to fetch one inspector asynchronously, accept loaded inspectors and refresh.
 */
package app.dao

import uz.ssd.egaz.entity.DictionaryInspector
import io.reactivex.Single

interface DictionarySource {
    fun getInspector(id: Int): Single<*>
    fun onInspectorsLoaded(inspectors: List<DictionaryInspector>)
    fun refresh()
}
