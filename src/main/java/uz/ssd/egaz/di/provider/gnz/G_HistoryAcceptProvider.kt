/*
 * Hands out whatever AppDatabase.gnzHistoryAcceptDao() returns as the AcceptedHistoryListener, on
 * every get() call.
 */
package uz.ssd.egaz.di.provider.gnz

import app.balloon.gns.AcceptedHistoryListener
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class G_HistoryAcceptProvider(private val database: AppDatabase) : Provider<AcceptedHistoryListener> {
    override fun get() = database.gnzHistoryAcceptDao()
}
