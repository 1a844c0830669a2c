/*
 * Runs a prepared single-row lookup on ballon_gns_accept each time its Single is subscribed and
 * maps the first row to a BalloonAcceptation. BalloonGnsAcceptDao.getByKey builds the query with
 * the key already bound and passes it in with the DAO, whose database field supplies the
 * connection. The cursor is closed on every path. The pooled query is given back only when this
 * object is finalized, so it stays usable across repeated subscriptions.
 */
package app.balloon.gns;

import android.database.Cursor;

import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.balloon.gns.accept.BalloonAcceptation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EmptyResultSetException;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class AcceptFindQuery implements Callable<BalloonAcceptation> {
    public final BalloonGnsAcceptDao dao;
    public final RoomSQLiteQuery query;

    public AcceptFindQuery(BalloonGnsAcceptDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public BalloonAcceptation call() {
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Columns are looked up by name, so a result without one of them throws instead of
            // reading the wrong slot.
            int _cursorIndexOfAppliedKod = CursorUtil.getColumnIndexOrThrow(_cursor, "applied_kod");
            int _cursorIndexOfIdOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrg");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final BalloonAcceptation _result;
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpAppliedKod;
                if (_cursor.isNull(_cursorIndexOfAppliedKod)) {
                    _tmpAppliedKod = null;
                } else {
                    _tmpAppliedKod = _cursor.getString(_cursorIndexOfAppliedKod);

                }
                final int _tmpIdOrg;
                // idOrg has no null check, so a NULL value comes back from getInt as 0.
                _tmpIdOrg = _cursor.getInt(_cursorIndexOfIdOrg);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);

                }
                _result = new BalloonAcceptation(_tmpAppliedKod, _tmpIdOrg, _tmpDate);

            } else {
                _result = null;
            }
            // No matching row throws EmptyResultSetException rather than returning null.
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
        // RoomSQLiteQuery.release returns the query to Room's shared pool, after which this object
        // must not run it again.
        query.release();
    }
}
