/*
 * Hands out whatever AppDatabase.subscriberInfoDao() returns as the BalloonInfoDaoContract, on
 * every get() call.
 */
package uz.ssd.egaz.di.provider.rgs.subscriber

import app.dao2.BalloonInfoDaoContract
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class SubscriberInfoProvider(private val database: AppDatabase) : Provider<BalloonInfoDaoContract> {
    override fun get() = database.subscriberInfoDao()
}
