/*
 * Turns the rows of an already bound sdk_logs query into error-log entities each time it is
 * called. Each call opens its own cursor over the database held by dao and closes it before
 * returning. The statement is kept for the lifetime of this object and released only from
 * finalize.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.ErrorInfoLog;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Reads the rows of an sdk_logs query into {@link ErrorInfoLog} objects;
 * the query is released when this object is collected.
 */
public final class ErrorLogQueryCallable implements Callable<List<ErrorInfoLog>> {
    public final SdkLogRepository dao;
    /**
     * Every call reuses this statement, so it must stay unreleased until this object is collected.
     */
    public final RoomSQLiteQuery statement;

    @Override
    public List<ErrorInfoLog> call() {
        Cursor _cursor = DBUtil.query(dao.database, statement, false);
        try {
            // Columns are looked up by name once, before the loop. A result that lacks any of the
            // four columns throws here.
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
            int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
            // The list is pre-sized to the row count. An empty result gives an empty list, not
            // null.
            ArrayList<ErrorInfoLog> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ErrorInfoLog _item;
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpEmail;
                // Email and bundle may be NULL and are carried over as null. Time and app version
                // are read as primitives with no null check.
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpBundle;
                if (_cursor.isNull(_cursorIndexOfBundle)) {
                    _tmpBundle = null;
                } else {
                    _tmpBundle = _cursor.getString(_cursorIndexOfBundle);
                }
                final int _tmpApp_version;
                _tmpApp_version = _cursor.getInt(_cursorIndexOfAppVersion);
                _item = new ErrorInfoLog(_tmpTime, _tmpEmail, _tmpBundle, _tmpApp_version);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor in finally frees it even when a column lookup or a constructor
            // throws.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        statement.release();
    }

    public ErrorLogQueryCallable(SdkLogRepository __db, RoomSQLiteQuery __statement) {
        dao = __db;
        statement = __statement;
    }
}
