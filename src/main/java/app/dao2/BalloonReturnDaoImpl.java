/*
 * Gives Room-based access to the balloon_return table. Inserts go through
 * BalloonReturnInsertAdapter and deletes by code go through the shared
 * BalloonReturnDeleteStatement, each inside a transaction. exists runs at once, while getAll
 * returns a Single backed by BalloonReturnsCallable, which reaches the database through this
 * object's database field.
 */
package app.dao2;

import android.database.Cursor;

import uz.ssd.egaz.entity.balloon.rgs.BalloonReturn;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import io.reactivex.Single;
import java.util.List;

public final class BalloonReturnDaoImpl implements BalloonReturnDao {
    /**
     * Also read by BalloonReturnsCallable, which runs the getAll query against it.
     */
    public final RoomDatabase database;

    public final BalloonReturnInsertAdapter insertAdapter;

    public final BalloonReturnDeleteStatement deleteStatement;

    public BalloonReturnDaoImpl(final AppDatabase database) {
        this.database = database;
        this.insertAdapter = new BalloonReturnInsertAdapter(database);
        this.deleteStatement = new BalloonReturnDeleteStatement(database);
    }

    @Override
    public void insert(final BalloonReturn returnEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(returnEntity);
            // Without this mark, endTransaction rolls the insert back, which is what happens when
            // insertAdapter.insert throws.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByCode(final long code) {
        this.database.assertNotSuspendingTransaction();
        // The compiled DELETE is shared between calls. It must be handed back with release in the
        // finally block, or later calls compile fresh statements.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        _stmt.bindLong(1, code);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }

    @Override
    public Single<List<BalloonReturn>> getAll() {
        // The query is not released here because BalloonReturnsCallable holds it and releases it
        // when finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM balloon_return", 0);
        return Single.fromCallable(new BalloonReturnsCallable(this, _statement));
    }

    @Override
    public boolean exists() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT 1 FROM balloon_return)", 0);

        this.database.assertNotSuspendingTransaction();
        // SELECT EXISTS yields one row holding 0 or 1, so the else branch only covers a cursor
        // with no rows.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int tmp = _cursor.getInt(0);
                _result = tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
