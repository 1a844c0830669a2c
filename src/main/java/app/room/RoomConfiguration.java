/*
 * Immutable bundle of options used when building a Room database: the open-helper factory,
 * context, name, migration container, callbacks, executors, version and migration flags. The
 * constructor pins multiInstanceInvalidation to false and the converter and auto-migration lists
 * to empty lists. canMigrate turns the two migration flags into a yes or no for a given version
 * change.
 */
package app.room;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class RoomConfiguration {
    public final SupportSQLiteOpenHelper.Factory config;
    public final Context context;
    public final String name;
    public final RoomDatabase.MigrationContainer migrationContainer;
    /**
     * Holds RoomDatabase.Callback objects and stores the list the caller passed in.
     */
    public final List<RoomDatabase.Callback> migrations;
    public final boolean allowMainThreadQueries;
    public final int version;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean multiInstanceInvalidation;
    public final boolean migrationsAllowed;
    public final boolean preventDowngrade;
    public final List<Object> typeConverters;
    public final List<AutoMigrationSpec> autoMigrations;

    @SuppressLint("LambdaLast")
    public RoomConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory, RoomDatabase.MigrationContainer migrationContainer, ArrayList migrations, boolean allowMainThreadQueries, int version, Executor queryExecutor, Executor transactionExecutor, boolean migrationsAllowed, boolean preventDowngrade) {
        // Collections.emptyList is immutable, so adding to either of these lists later throws
        // UnsupportedOperationException.
        List<Object> typeConverters = Collections.emptyList();
        List<AutoMigrationSpec> autoMigrations = Collections.emptyList();
        this.config = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.migrations = migrations;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidation = false;
        this.migrationsAllowed = migrationsAllowed;
        this.preventDowngrade = preventDowngrade;
        this.typeConverters = typeConverters;
        this.autoMigrations = autoMigrations;
    }

    /**
     * A downgrade is refused when preventDowngrade is set; otherwise migrationsAllowed decides.
     * For example, 3 to 2 with preventDowngrade gives false, while 2 to 3 returns
     * migrationsAllowed.
     */
    public final boolean canMigrate(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && this.preventDowngrade) {
            return false;
        }
        return this.migrationsAllowed;
    }
}
