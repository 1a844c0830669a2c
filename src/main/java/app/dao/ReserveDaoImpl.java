/*
 * Stores single reserve entities and reads the whole reserves dictionary. Each store acquires the
 * adapter's statement, binds one entity, executes it inside its own transaction and releases the
 * statement. Reads return a Single that queries the table on each subscription.
 */
package app.dao;

import uz.ssd.egaz.entity.DictionaryReserve;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import java.util.List;

/**
 * {@link ReserveCalculator} backed by the dictionary_rezevr table.
 */
public final class ReserveDaoImpl
        implements ReserveCalculator {
    public final RoomDatabase database;
    public final ReserveInsertAdapter reserveInsertAdapter;

    /**
     * Inserts or replaces the reserve row and returns its row id.
     */
    @Override
    public long calculateReserve(DictionaryReserve dictionaryReserve) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result;
            // The statement is acquired inside the outer transaction, and the inner finally
            // releases it even if the bind or the insert throws.
            final SupportSQLiteStatement stmt = reserveInsertAdapter.acquire();
            try {
                reserveInsertAdapter.bind(stmt, dictionaryReserve);
                // executeInsert returns the row id of the inserted or replacing row, and that id
                // becomes the method's result.
                _result = stmt.executeInsert();
            } finally {
                reserveInsertAdapter.release(stmt);
            }
            // Reached only when the insert succeeds. If it throws, the transaction ends without
            // success and rolls back.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<List<DictionaryReserve>> getSource() {
        final String _sql = "SELECT * FROM dictionary_rezevr";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query has no placeholders, so the argument count is 0. It runs when the Single is
        // subscribed.
        return Single.fromCallable(new ReserveQueryCallable(this, _statement));
    }

    public ReserveDaoImpl(AppDatabase __db) {
        database = __db;
        reserveInsertAdapter = new ReserveInsertAdapter(__db);
    }
}
