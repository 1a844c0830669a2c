/*
 * Hands out whatever AppDatabase.rgsLocalBalloonsDao() returns as the InspectorDaoContract, on
 * every get() call.
 */
package uz.ssd.egaz.di.provider.rgs

import app.dao2.InspectorDaoContract
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class R_LocalBalloonsProvider(private val database: AppDatabase) : Provider<InspectorDaoContract> {
    override fun get() = database.rgsLocalBalloonsDao()
}
