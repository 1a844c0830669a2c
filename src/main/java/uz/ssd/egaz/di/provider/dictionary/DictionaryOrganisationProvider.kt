package uz.ssd.egaz.di.provider.dictionary

import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class DictionaryOrganisationProvider(val database: AppDatabase) : Provider<Any> {
    /**
     * Returns the organisation DAO of the injected database on each get().
     */
    override fun get(): Any {
        return database.organisationDao()
    }
}
