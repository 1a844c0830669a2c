/*
 * Provides the rezerv DAO typed as ReserveCalculator, taken from the constructor's AppDatabase
 * each time get runs.
 */
package uz.ssd.egaz.di.provider.dictionary

import app.dao.ReserveCalculator
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class DictionaryRezervProvider(val database: AppDatabase) : Provider<ReserveCalculator> {
    override fun get(): ReserveCalculator {
        return database.rezervDao()
    }
}
