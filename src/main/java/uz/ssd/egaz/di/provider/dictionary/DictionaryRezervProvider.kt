package uz.ssd.egaz.di.provider.dictionary

import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class DictionaryRezervProvider(val database: AppDatabase) : Provider<Any> {
    /**
     * Returns the rezerv DAO of the injected database on each get().
     */
    override fun get(): Any {
        return database.rezervDao()
    }
}
