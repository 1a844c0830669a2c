/*
 * Hands out whatever AppDatabase.rgsRealisationReturnListDao() returns as the HistoryRgsListDao,
 * on every get() call.
 */
package uz.ssd.egaz.di.provider.rgs

import app.dao2.HistoryRgsListDao
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class R_RealisationRetrunListProvider(private val database: AppDatabase) : Provider<HistoryRgsListDao> {
    override fun get() = database.rgsRealisationReturnListDao()
}
