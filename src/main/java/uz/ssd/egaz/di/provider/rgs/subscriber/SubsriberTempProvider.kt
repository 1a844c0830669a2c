/*
 * Hands out whatever AppDatabase.subscriberTempDao() returns as the HistoryLoadDaoContract, on
 * every get() call.
 */
package uz.ssd.egaz.di.provider.rgs.subscriber

import app.dao2.HistoryLoadDaoContract
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class SubsriberTempProvider(private val appDatabase: AppDatabase) : Provider<HistoryLoadDaoContract> {
    override fun get() = appDatabase.subscriberTempDao()
}
