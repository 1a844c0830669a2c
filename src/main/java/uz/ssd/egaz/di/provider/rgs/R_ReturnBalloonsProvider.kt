/*
 * Hands out whatever AppDatabase.rgsReturnBalloonsDao() returns as the BalloonReturnDao, on every
 * get() call.
 */
package uz.ssd.egaz.di.provider.rgs

import app.dao2.BalloonReturnDao
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class R_ReturnBalloonsProvider(private val database: AppDatabase) : Provider<BalloonReturnDao> {
    override fun get() = database.rgsReturnBalloonsDao()
}
