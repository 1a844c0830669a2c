/*
 * Turns the rows of a bound inspector query into inspector entities each time it is called. The
 * query comes already bound from the owning DAO, so the same filter applies on every call. Each
 * call opens its own cursor and closes it in finally. The statement is held until finalize, which
 * returns it to Room's pool. With Single.fromCallable, every subscription runs call again against
 * the current table contents.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.DictionaryInspector;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Reads the rows of an inspector query into {@link DictionaryInspector} objects;
 * the query is released when this object is collected.
 */
public final class InspectorQueryCallable
        implements Callable<List<DictionaryInspector>> {
    /**
     * Kept only to reach the DAO's database when the query runs.
     */
    public final InspectorDaoImpl dao;
    /**
     * Owned by this object from construction on. Every call reuses it, so nothing else may release
     * it while a subscription could still run.
     */
    public final RoomSQLiteQuery statement;

    @Override
    public List<DictionaryInspector> call() {
        // Runs the bound statement against the DAO's database. The resulting cursor is closed in
        // finally, whatever happens below.
        Cursor _cursor =
                DBUtil.query(dao.database, statement, false);
        try {
            // Column indexes are resolved by name once, before the loop, so the row loop uses
            // plain integer lookups. If the result lacks any of these fifteen columns,
            // getColumnIndexOrThrow throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfPsp = CursorUtil.getColumnIndexOrThrow(_cursor, "psp");
            int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfDtbirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dtbirth");
            int _cursorIndexOfLastlogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastlogin");
            int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            int _cursorIndexOfKod = CursorUtil.getColumnIndexOrThrow(_cursor, "kod");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
            int _cursorIndexOfOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "org");
            int _cursorIndexOfIdOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_org");
            // The list is pre-sized to the cursor's row count. A query that matches no inspector
            // returns an empty list, not null.
            ArrayList<DictionaryInspector> _result = new ArrayList<DictionaryInspector>(_cursor.getCount());
            // moveToNext starts before the first row, so one loop visits each row exactly once.
            // For three matching rows the list ends with three entities in cursor order.
            while (_cursor.moveToNext()) {
                final DictionaryInspector _item;
                final String _tmpId;
                // Every inspector column is nullable. A NULL cell becomes a Java null instead of
                // whatever getString would report for it, which keeps the entity faithful to the
                // stored row.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpPsp;
                if (_cursor.isNull(_cursorIndexOfPsp)) {
                    _tmpPsp = null;
                } else {
                    _tmpPsp = _cursor.getString(_cursorIndexOfPsp);
                }
                final String _tmpMobile;
                if (_cursor.isNull(_cursorIndexOfMobile)) {
                    _tmpMobile = null;
                } else {
                    _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpDtbirth;
                if (_cursor.isNull(_cursorIndexOfDtbirth)) {
                    _tmpDtbirth = null;
                } else {
                    _tmpDtbirth = _cursor.getString(_cursorIndexOfDtbirth);
                }
                final String _tmpLastlogin;
                if (_cursor.isNull(_cursorIndexOfLastlogin)) {
                    _tmpLastlogin = null;
                } else {
                    _tmpLastlogin = _cursor.getString(_cursorIndexOfLastlogin);
                }
                // Sex is held as an Integer, not an int, so a NULL cell stays null rather than
                // turning into a number. A stored 2 comes back as Integer 2.
                final Integer _tmpSex;
                if (_cursor.isNull(_cursorIndexOfSex)) {
                    _tmpSex = null;
                } else {
                    _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                }
                final String _tmpKod;
                if (_cursor.isNull(_cursorIndexOfKod)) {
                    _tmpKod = null;
                } else {
                    _tmpKod = _cursor.getString(_cursorIndexOfKod);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpRegion;
                if (_cursor.isNull(_cursorIndexOfRegion)) {
                    _tmpRegion = null;
                } else {
                    _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                }
                final String _tmpDistrict;
                if (_cursor.isNull(_cursorIndexOfDistrict)) {
                    _tmpDistrict = null;
                } else {
                    _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
                }
                final String _tmpOrg;
                if (_cursor.isNull(_cursorIndexOfOrg)) {
                    _tmpOrg = null;
                } else {
                    _tmpOrg = _cursor.getString(_cursorIndexOfOrg);
                }
                final String _tmpId_org;
                if (_cursor.isNull(_cursorIndexOfIdOrg)) {
                    _tmpId_org = null;
                } else {
                    _tmpId_org = _cursor.getString(_cursorIndexOfIdOrg);
                }
                // The constructor arguments must follow the same order as the entity's fields.
                // Swapping two string arguments would compile and silently mix up the columns.
                _item = new DictionaryInspector(_tmpId, _tmpName, _tmpEmail, _tmpPsp, _tmpMobile, _tmpStatus, _tmpDtbirth, _tmpLastlogin, _tmpSex, _tmpKod, _tmpCreated_at, _tmpRegion, _tmpDistrict, _tmpOrg, _tmpId_org);
                _result.add(_item);
            }
            // The list is returned from inside try, so the cursor is closed after the result is
            // built and before the caller receives it.
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Hands the statement back to Room's query pool when this callable is collected, because
        // call leaves it open so that later subscriptions can reuse it.
        statement.release();
    }

    public InspectorQueryCallable(InspectorDaoImpl __db, RoomSQLiteQuery __statement) {
        dao = __db;
        statement = __statement;
    }
}
