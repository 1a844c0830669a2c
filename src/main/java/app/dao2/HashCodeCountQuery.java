/*
 * Runs a one-column query on the owning DAO's Room database and returns column 0 of the first row
 * as a Long. An empty cursor or a NULL value there raises EmptyResultSetException, which names the
 * SQL.
 */
package app.dao2;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EmptyResultSetException;
import androidx.room.util.DBUtil;

public final class HashCodeCountQuery implements Callable {
    public final HashCodeDaoImpl dao;
    public final RoomSQLiteQuery query;

    public HashCodeCountQuery(HashCodeDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            Long l = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                l = Long.valueOf(cursor.getLong(0));
            }
            if (l != null) {
                return l;
            }
            throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the pooled query to Room only when this object is collected, since call() runs
        // again on each subscription with the same query.
        query.release();
    }
}
