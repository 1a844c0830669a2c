package app.dao

import db.a_2
import uz.ssd.egaz.entity.DictionaryInspector

/**
 * Contract for fetching one inspector by id, receiving the loaded inspector list and refreshing.
 */
interface DictionarySource {
    fun getInspector(id: Int): a_2<*>
    fun onInspectorsLoaded(inspectors: List<DictionaryInspector>)
    fun refresh()
}
