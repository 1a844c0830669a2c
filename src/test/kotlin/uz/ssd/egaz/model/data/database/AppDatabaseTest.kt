package uz.ssd.egaz.model.data.database

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uz.ssd.egaz.di.provider.AppDatabaseProvider

/** The database opened over a file that already exists (Room validates the schema); the rows' ways in and out are the jobs' tests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    @Test
    fun opensAnExistingFileAndCreatesEveryTable() {
        val app = RuntimeEnvironment.getApplication()
        // A file that already holds a table makes Room check every table against onValidateSchema on creation.
        app.openOrCreateDatabase("agr_database", 0, null).use { it.execSQL("CREATE TABLE seed (id INTEGER)") }
        val db = AppDatabaseProvider(app).get()
        val sql = db.openHelper.writableDatabase
        val tables = sql.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }
        val expected = setOf("ballon_gns_request", "ballon_gns_accept", "balloon_info", "new_ballon_rgs", "dictionary_organisation",
            "dictionary_rezevr", "dictionary_inspectors", "dictionary_regions", "history_rgs_list", "history_accept", "history_load",
            "hash_codes", "subscriber_info", "local_balloons", "subscriber_list", "local_gns_balloons", "subscriber_temp",
            "balloon_return", "sdk_logs")
        assertEquals(expected, tables.intersect(expected))
        db.close()
    }
}
