/*
 * Writes, clears and reads the inspectors dictionary through one Room database. Bulk inserts and
 * the full delete each run in their own transaction. Reads return a Single that runs the bound
 * query whenever it is subscribed.
 */
package app.dao;

import java.util.List;

import uz.ssd.egaz.entity.DictionaryInspector;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;

/**
 * {@link DictionarySource} backed by the dictionary_inspectors table.
 */
public final class InspectorDaoImpl
        implements DictionarySource {
    public final RoomDatabase database;
    public final InspectorInsertAdapter inspectorInsertAdapter;
    public final InspectorDeleteAllQuery inspectorDeleteAllQuery;

    @Override
    public void onInspectorsLoaded(List<DictionaryInspector> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter binds and inserts every item of the list. If any insert throws,
            // setTransactionSuccessful is skipped, so endTransaction rolls back the whole batch.
            inspectorInsertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void refresh() {
        database.assertNotSuspendingTransaction();
        // The shared delete statement is acquired before the transaction begins and handed back in
        // finally, after the transaction ends, so the next call can reuse it.
        final SupportSQLiteStatement stmt = inspectorDeleteAllQuery.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            inspectorDeleteAllQuery.release(stmt);
        }
    }

    @Override
    public Single<List<DictionaryInspector>> getInspector(int org_id) {
        final String _sql = "SELECT * FROM dictionary_inspectors WHERE id_org = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int argIndex = 1;
        // org_id fills the single placeholder. The 1 passed to RoomSQLiteQuery.acquire matches the one ? in _sql.
        _statement.bindLong(argIndex, org_id);
        // No query runs here. The statement runs when the Single is subscribed, on whichever
        // thread the subscriber uses.
        return Single.fromCallable(new InspectorQueryCallable(this, _statement));
    }

    public InspectorDaoImpl(AppDatabase __db) {
        database = __db;
        inspectorInsertAdapter = new InspectorInsertAdapter(__db);
        inspectorDeleteAllQuery = new InspectorDeleteAllQuery(__db);
    }
}
