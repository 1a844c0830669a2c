/*
 * Provides the region DAO as a RegionLookup, read from the AppDatabase given at construction on
 * every get.
 */
package uz.ssd.egaz.di.provider.dictionary

import app.dao.RegionLookup
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class DictionaryRegionProvider(
    val database: AppDatabase
) : Provider<RegionLookup> {
    override fun get(): RegionLookup {
        return database.regionDao()
    }
}
