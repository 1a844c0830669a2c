package app.balloon.gns;

import android.database.Cursor;

import java.util.concurrent.Callable;

import room.EmptyResultSetException;
import room.SqlQuery;

import roomutil.ColumnIndexes;
import roomutil.QueryRunner;

import uz.ssd.egaz.entity.balloon.gns.request.BalloonRequesting;

/**
 * Loads one request row without its balloon relations. An empty result is thrown as an error
 * rather than returned as null.
 */
public class BalloonRequestCallable implements Callable<BalloonRequesting> {
    public final SqlQuery query;

    public final BalloonRequestDao dao;

    public BalloonRequestCallable(BalloonRequestDao dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * The query is released only when this callable is collected, so it stays bound as long as the
     * callable lives.
     */
    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public BalloonRequesting call() {
        final Cursor _cursor = QueryRunner.query(dao.__db, query, false);
        try {
            final int _cursorIndexOfIdRequest = ColumnIndexes.requireColumnIndex(_cursor, "id_request");
            final int _cursorIndexOfIdRgs = ColumnIndexes.requireColumnIndex(_cursor, "id_rgs");
            final int _cursorIndexOfDate = ColumnIndexes.requireColumnIndex(_cursor, "date");
            final int _cursorIndexOfIdRezerv = ColumnIndexes.requireColumnIndex(_cursor, "idRezerv");
            final int _cursorIndexOfIdVehicle = ColumnIndexes.requireColumnIndex(_cursor, "idVehicle");
            final int _cursorIndexOfIdDriver = ColumnIndexes.requireColumnIndex(_cursor, "idDriver");
            final BalloonRequesting _result;
            // Only the first row is read. Any further rows matching the query are ignored.
            if (_cursor.moveToFirst()) {
                // id_request and idRezerv are read as int with no null check, unlike the other
                // columns.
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
            // A missing row raises EmptyResultSetException, with the SQL text in its message, so
            // callers never receive null.
            if (_result == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + query.sql);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
