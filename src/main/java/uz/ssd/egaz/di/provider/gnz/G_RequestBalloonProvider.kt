/*
 * Hands out whatever AppDatabase.gnzRequestBalloonDao() returns as the IndexedCache, on every
 * get() call.
 */
package uz.ssd.egaz.di.provider.gnz

import app.balloon.gns.IndexedCache
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class G_RequestBalloonProvider(private val database: AppDatabase) : Provider<IndexedCache> {
    override fun get() = database.gnzRequestBalloonDao()
}
