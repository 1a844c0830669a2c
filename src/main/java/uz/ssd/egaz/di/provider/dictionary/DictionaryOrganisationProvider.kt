/*
 * Hands out the organisation DAO typed as DictionaryLoader, requested from AppDatabase on every
 * get call.
 */
package uz.ssd.egaz.di.provider.dictionary

import app.dao.DictionaryLoader
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class DictionaryOrganisationProvider(val database: AppDatabase) : Provider<DictionaryLoader> {
    override fun get(): DictionaryLoader {
        return database.organisationDao()
    }
}
