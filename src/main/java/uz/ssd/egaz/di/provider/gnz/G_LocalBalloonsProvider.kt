/*
 * Hands out whatever AppDatabase.gnzLocalBalloonsDao() returns as the SdkLogDaoContract, on every
 * get() call.
 */
package uz.ssd.egaz.di.provider.gnz

import app.balloon.gns.SdkLogDaoContract
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class G_LocalBalloonsProvider(private val database: AppDatabase) : Provider<SdkLogDaoContract> {
    override fun get() = database.gnzLocalBalloonsDao()
}
