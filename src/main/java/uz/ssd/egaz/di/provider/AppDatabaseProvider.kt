/*
 * Builds the Room database named agr_database each time get is called, dropping stored data when
 * no migration matches and allowing queries on the main thread.
 */
package uz.ssd.egaz.di.provider

import android.content.Context
import javax.inject.Provider
import androidx.room.Room
import uz.ssd.egaz.model.data.database.AppDatabase

/**
 * Database provider
 */
class AppDatabaseProvider(val context: Context) : Provider<AppDatabase> {
    override fun get(): AppDatabase {
        val builder = Room.databaseBuilder(context, AppDatabase::class.java, "agr_database")
        // requireMigration = false, allowDestructiveMigrationOnDowngrade = true, allowMainThreadQueries = true
        builder.fallbackToDestructiveMigration()
        builder.allowMainThreadQueries()
        return builder.build()
    }
}
