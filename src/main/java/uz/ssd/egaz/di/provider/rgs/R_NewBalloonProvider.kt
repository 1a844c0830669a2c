/*
 * Hands out whatever AppDatabase.rgsNewBalloonDao() returns as the LocationProvider, on every
 * get() call.
 */
package uz.ssd.egaz.di.provider.rgs

import app.dao2.LocationProvider
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class R_NewBalloonProvider(private val database: AppDatabase) : Provider<LocationProvider> {
    override fun get() = database.rgsNewBalloonDao()
}
