/*
 * Supplies the ErrorLogger by returning AppDatabase.sdkLogDao() each time get() is called.
 */
package uz.ssd.egaz.di.provider.gnz

import app.dao.ErrorLogger
import javax.inject.Provider
import uz.ssd.egaz.model.data.database.AppDatabase

class SDKLogProvider(private val database: AppDatabase) : Provider<ErrorLogger> {
    override fun get() = database.sdkLogDao()
}
