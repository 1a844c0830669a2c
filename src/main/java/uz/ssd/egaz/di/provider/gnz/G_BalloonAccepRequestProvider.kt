/*
 * Hands out whatever AppDatabase.gnzBalloonAcceptRequestDao() returns as the TimestampCache, on
 * every get() call.
 */
package uz.ssd.egaz.di.provider.gnz

import app.balloon.gns.TimestampCache
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class G_BalloonAccepRequestProvider(private val database: AppDatabase) : Provider<TimestampCache> {
    override fun get() = database.gnzBalloonAcceptRequestDao()
}
