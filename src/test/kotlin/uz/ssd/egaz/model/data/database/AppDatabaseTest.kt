package uz.ssd.egaz.model.data.database

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uz.ssd.egaz.di.provider.AppDatabaseProvider
import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    @Test
    fun opensDatabaseAndStoresRows() {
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

        // GNS batches: the app only reads and deletes them, so the rows are written here in SQL.
        sql.execSQL("INSERT INTO ballon_gns_accept VALUES (?, ?, ?)", arrayOf("A1", 7, "2024-05-01"))
        sql.execSQL("INSERT INTO ballon_gns_request VALUES (?, ?, ?, ?, ?, ?)", arrayOf(3, "r", "2024-05-02", 4, null, null))
        sql.execSQL("INSERT INTO balloon_info VALUES (?, ?, ?, ?, ?)", arrayOf(100, 5, "d", 3, "A1"))
        val accepted = db.gnzAcceptBalloonDao().getAll().blockingGet()
        assertEquals(listOf("A1" to 100L), accepted.map { it.info.applied_kod to it.balloon.single().code })
        val requested = db.gnzRequestBalloonDao().getAll().blockingGet()
        assertEquals(listOf(3 to 100L), requested.map { it.product.id_request to it.balloon.single().code })
        db.gnzAcceptBalloonDao().remove("A1")
        assertEquals(0, db.gnzAcceptBalloonDao().getAll().blockingGet().size)

        // RGS offline work: new balloons and sales wait in their tables until the sync uploads them.
        val newBalloons = db.rgsNewBalloonDao()
        newBalloons.insert(NewBalloonInfo("S-1", "UZ", 50, "2030", "2020", 1, null))
        assertEquals(1L, newBalloons.countAll().blockingGet())
        assertEquals("S-1", newBalloons.getAll().blockingGet().single().serial)
        newBalloons.deleteBySerial("S-1")
        assertEquals(0L, newBalloons.countAll().blockingGet())
        db.rgsRealisationBalloonDao().insert(HashCodeBalloon(42, "AB-1", 9, "69.2", "41.3"))
        assertEquals("AB-1", db.rgsRealisationBalloonDao().getAll().blockingGet().single().abbottKod)
        db.close()
    }
}
