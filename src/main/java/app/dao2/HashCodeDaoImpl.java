/*
 * Stores HashCodeBalloon rows in the hash_codes table through Room. Inserts and deletes run
 * synchronously on the calling thread, each in its own transaction. Count and list queries come
 * back as Singles whose SQL runs only when subscribed. The delete statement and the insert adapter
 * are created once in the constructor and reused by every call.
 */
package app.dao2;

import java.util.concurrent.atomic.AtomicBoolean;

import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;

public final class HashCodeDaoImpl implements HashCodeBalloonStore {
    public final HashCodeDeleteQuery deleteQuery;
    public final HashCodeInsertAdapter insertAdapter;
    public final RoomDatabase database;

    public HashCodeDaoImpl(AppDatabase database) {
        this.database = database;
        insertAdapter = new HashCodeInsertAdapter(database);
        new AtomicBoolean(false);
        this.deleteQuery = new HashCodeDeleteQuery(database);
    }

    @Override
    public final Single countHashCodes() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(code) FROM hash_codes", 0);
        // Each subscription runs the count again. An empty or NULL result reaches the subscriber
        // as an EmptyResultSetException error.
        return Single.fromCallable(new HashCodeCountQuery(this, query));
    }

    @Override
    public final void deleteByCode(long code) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteQuery.acquire();
        // Index 1 is the only placeholder in the delete SQL. The release in finally hands the
        // statement back for reuse even if the delete throws.
        statement.bindLong(1, code);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the change back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteQuery.release(statement);
        }
    }

    @Override
    public final void insert(HashCodeBalloon balloon) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(balloon);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Single getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM hash_codes", 0);
        return Single.fromCallable(new HashCodeListQuery(this, query));
    }
}
