/*
 * Runs the count query built by BalloonInfoDao.getLatest on each subscription and returns column 0
 * of the first row as a Long. A missing row or a NULL value becomes an EmptyResultSetException
 * instead of null.
 */
package app.balloon.gns;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EmptyResultSetException;
import androidx.room.util.DBUtil;

public final class CountNotLocalQuery implements Callable<Long> {
    public final BalloonInfoDao dao;
    public final RoomSQLiteQuery query;

    public CountNotLocalQuery(BalloonInfoDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Long call() {
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            final Long _result;
            // COUNT always produces one row, so no matches yields 0 here.
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            if (_result == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // The pooled query is released at collection time, so the Single can be subscribed more
        // than once.
        query.release();
    }
}
