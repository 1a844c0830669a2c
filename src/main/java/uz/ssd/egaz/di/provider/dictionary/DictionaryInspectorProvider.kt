/*
 * Supplies the inspector DAO as a DictionarySource, asking the injected AppDatabase for it on each
 * get.
 */
package uz.ssd.egaz.di.provider.dictionary

import app.dao.DictionarySource
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class DictionaryInspectorProvider(val database: AppDatabase) : Provider<DictionarySource> {
    override fun get(): DictionarySource {
        return database.inspectorDao()
    }
}
