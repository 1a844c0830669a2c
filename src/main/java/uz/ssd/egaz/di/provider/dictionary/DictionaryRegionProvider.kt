package uz.ssd.egaz.di.provider.dictionary

import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class DictionaryRegionProvider(
    val database: AppDatabase
) : Provider<Any> {
    /**
     * Returns the region DAO of the injected database on each get().
     */
    override fun get(): Any {
        return database.regionDao()
    }
}
