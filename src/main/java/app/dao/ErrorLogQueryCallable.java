package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.ErrorInfoLog;

/**
 * Reads the rows of an sdk_logs query into {@link ErrorInfoLog} objects;
 * the query is released when this object is collected.
 */
public final class ErrorLogQueryCallable implements Callable<List<ErrorInfoLog>> {
    public final SdkLogRepository dao;
    public final l1.u_2 statement;

    @Override
    public List<ErrorInfoLog> call() {
        // The cursor is opened before the try, so the finally close runs once it exists.
        Cursor _cursor = n1.c_2.b(dao.database, statement, false);
        try {
            int _cursorIndexOfTime = n1.b_2.b(_cursor, "time");
            int _cursorIndexOfEmail = n1.b_2.b(_cursor, "email");
            int _cursorIndexOfBundle = n1.b_2.b(_cursor, "bundle");
            int _cursorIndexOfAppVersion = n1.b_2.b(_cursor, "app_version");
            // The list is presized from getCount. No rows gives an empty list.
            ArrayList<ErrorInfoLog> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ErrorInfoLog _item;
                final long _tmpTime;
                // time is read with getLong and app_version with getInt. Neither is behind an
                // isNull check, so both arrive as primitives.
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpEmail;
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
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // finalize runs at an unspecified time after the object becomes unreachable, or never.
        statement.c();
    }

    public ErrorLogQueryCallable(SdkLogRepository __db, l1.u_2 __statement) {
        dao = __db;
        statement = __statement;
    }
}
