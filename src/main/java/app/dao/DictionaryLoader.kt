package app.dao

import db.a_2

/**
 * Contract for clearing and fetching a dictionary, and filtering localized regions into an
 * ArrayList.
 */
interface DictionaryLoader {
    fun clear()
    fun getDictionary(): a_2<*>
    fun filterRegions(localizedRegions: List<*>): ArrayList<*>
}
