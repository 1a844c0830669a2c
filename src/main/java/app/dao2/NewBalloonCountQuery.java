/*
 * Runs a single-value query that the DAO has already bound, returning its first column as a Long
 * for Single.fromCallable in NewBalloonDaoImpl; the pooled query is handed back in finalize.
 */
package app.dao2;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EmptyResultSetException;
import androidx.room.util.DBUtil;

public final class NewBalloonCountQuery implements Callable<Long> {
    public final RoomSQLiteQuery sqlQuery;
    public final NewBalloonDaoImpl dao;

    public NewBalloonCountQuery(NewBalloonDaoImpl newBalloonDaoImpl, RoomSQLiteQuery sqlQuery) {
        this.dao = newBalloonDaoImpl;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final Long call() {
        Long count;
        Cursor cursor = DBUtil.query(this.dao.database, this.sqlQuery, false);
        try {
            if (cursor.moveToFirst()) {
                // COUNT always returns one non-null row, so for countAll an empty table yields 0
                // rather than the exception below; only a missing row or a NULL value reaches the
                // throw.
                count = cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
            } else {
                count = null;
            }
            if (count != null) {
                return count;
            }
            throw new EmptyResultSetException("Query returned empty result set: " + this.sqlQuery.getSql());
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.sqlQuery.release();
    }
}
