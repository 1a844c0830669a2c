package uz.ssd.egaz.di.provider.rgs.subscriber

import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

/**
 * Each get() call asks the database for this DAO again.
 */
class SubsriberTempProvider(private val appDatabase: AppDatabase) : a_2 {
    override fun get() = appDatabase.subscriberTempDao()
}
