package uz.ssd.egaz.di.provider

import android.content.Context
import javax.inject.Provider
import app.room.s_2
import uz.ssd.egaz.model.data.database.AppDatabase

/**
 * Database provider
 */
class AppDatabaseProvider(val context: Context) : Provider<AppDatabase> {
    override fun get(): AppDatabase {
        // Each get() builds a new database on the file agr_database.
        val builder = s_2.a_2(context, AppDatabase::class.java, "agr_database")
        builder.i = false
        builder.j = true
        builder.h = true
        return builder.b()
    }
}
