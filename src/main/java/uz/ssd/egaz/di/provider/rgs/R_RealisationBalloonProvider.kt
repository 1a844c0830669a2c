/*
 * Hands out whatever AppDatabase.rgsRealisationBalloonDao() returns as the HashCodeBalloonStore,
 * on every get() call.
 */
package uz.ssd.egaz.di.provider.rgs

import app.dao2.HashCodeBalloonStore
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class R_RealisationBalloonProvider(private val database: AppDatabase) : Provider<HashCodeBalloonStore> {
    override fun get() = database.rgsRealisationBalloonDao()
}
