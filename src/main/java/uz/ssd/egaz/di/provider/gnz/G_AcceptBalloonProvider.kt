/*
 * Hands out whatever AppDatabase.gnzAcceptBalloonDao() returns as the KeyedCache, on every get()
 * call.
 */
package uz.ssd.egaz.di.provider.gnz

import app.balloon.gns.KeyedCache
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class G_AcceptBalloonProvider(private val database: AppDatabase) : Provider<KeyedCache> {
    override fun get() = database.gnzAcceptBalloonDao()
}
