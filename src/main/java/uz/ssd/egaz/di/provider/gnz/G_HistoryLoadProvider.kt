/*
 * Hands out whatever AppDatabase.gnzHistoryLoadDao() returns as the LoadListListener, on every
 * get() call.
 */
package uz.ssd.egaz.di.provider.gnz

import app.balloon.gns.LoadListListener
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class G_HistoryLoadProvider(private val database: AppDatabase) : Provider<LoadListListener> {
    override fun get() = database.gnzHistoryLoadDao()
}
