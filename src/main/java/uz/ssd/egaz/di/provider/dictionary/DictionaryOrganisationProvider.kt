package uz.ssd.egaz.di.provider.dictionary

import kb.a_2
import uz.ssd.egaz.model.data.database.AppDatabase

class DictionaryOrganisationProvider(val database: AppDatabase) : a_2 {
    /**
     * Returns the organisation DAO of the injected database on each get().
     */
    override fun get(): Any {
        return database.organisationDao()
    }
}
