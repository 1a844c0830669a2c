/*
 * Runs a lookup of one row in the ballon_gns_request table and maps the first row to a
 * BalloonRequesting. The DAO builds and binds the query, then wraps this callable in an RxJava
 * Single, so call() runs once for each subscription and reads through the DAO's __db. The query
 * goes back to Room's pool only in finalize, which keeps it usable when the same Single is
 * subscribed again. A result with no rows becomes an error instead of a value.
 */
package app.balloon.gns;

import android.database.Cursor;

import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.balloon.gns.request.BalloonRequesting;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EmptyResultSetException;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public class BalloonRequestCallable implements Callable<BalloonRequesting> {
    public final RoomSQLiteQuery query;

    public final BalloonRequestDao dao;

    public BalloonRequestCallable(BalloonRequestDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns the pooled query to Room only when this callable is garbage collected. call() never
     * releases it, so every subscription can run it again.
     */
    @Override
    public final void finalize() {
        query.release();
    }

    /**
     * The cursor is closed in the finally block even when a column lookup, the mapping or the
     * empty-result check throws.
     */
    @Override
    public BalloonRequesting call() {
        final Cursor _cursor = DBUtil.query(dao.__db, query, false);
        try {
            // Column indexes are looked up by name, so a column missing from the table throws here
            // before any row is read.
            final int _cursorIndexOfIdRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "id_request");
            final int _cursorIndexOfIdRgs = CursorUtil.getColumnIndexOrThrow(_cursor, "id_rgs");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIdRezerv = CursorUtil.getColumnIndexOrThrow(_cursor, "idRezerv");
            final int _cursorIndexOfIdVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "idVehicle");
            final int _cursorIndexOfIdDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "idDriver");
            final BalloonRequesting _result;
            // Only the first row is mapped and any further rows are ignored. _result stays null
            // only when the query matched no row.
            if (_cursor.moveToFirst()) {
                final int _tmpIdRequest = _cursor.getInt(_cursorIndexOfIdRequest);
                final String _tmpIdRgs;
                if (_cursor.isNull(_cursorIndexOfIdRgs)) {
                    _tmpIdRgs = null;
                } else {
                    _tmpIdRgs = _cursor.getString(_cursorIndexOfIdRgs);
                }
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                final int _tmpIdRezerv = _cursor.getInt(_cursorIndexOfIdRezerv);
                final Long _tmpIdVehicle;
                if (_cursor.isNull(_cursorIndexOfIdVehicle)) {
                    _tmpIdVehicle = null;
                } else {
                    _tmpIdVehicle = _cursor.getLong(_cursorIndexOfIdVehicle);
                }
                final String _tmpIdDriver;
                if (_cursor.isNull(_cursorIndexOfIdDriver)) {
                    _tmpIdDriver = null;
                } else {
                    _tmpIdDriver = _cursor.getString(_cursorIndexOfIdDriver);
                }
                _result = new BalloonRequesting(_tmpIdRequest, _tmpIdRgs, _tmpDate, _tmpIdRezerv, _tmpIdVehicle, _tmpIdDriver);
            } else {
                _result = null;
            }
            // A Single cannot emit null, so no row becomes an EmptyResultSetException carrying the
            // SQL text, which reaches the subscriber through onError.
            if (_result == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
