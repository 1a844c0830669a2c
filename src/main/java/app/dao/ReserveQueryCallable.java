/*
 * Turns the rows of a prepared reserve query into reserve entities each time it is called. Each
 * call opens a cursor through the DAO's database, maps every row, and closes the cursor in
 * finally. The statement stays held between calls and is released from finalize. A Single built on
 * this callable therefore reads the table again on each subscription.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.DictionaryReserve;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Reads the rows of a reserve query into {@link DictionaryReserve} objects;
 * the query is released when this object is collected.
 */
public final class ReserveQueryCallable
        implements Callable<List<DictionaryReserve>> {
    public final ReserveDaoImpl dao;
    /**
     * Reused by every call, so it must remain valid until this object is collected.
     */
    public final RoomSQLiteQuery statement;

    @Override
    public List<DictionaryReserve> call() {
        // This cursor belongs to this call alone and is closed in finally.
        Cursor _cursor = DBUtil.query(dao.database, statement, false);
        try {
            // All thirteen column indexes are resolved by name before the loop. If any is missing,
            // the call throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfIdOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_org");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfVolT = CursorUtil.getColumnIndexOrThrow(_cursor, "vol_t");
            int _cursorIndexOfVolK = CursorUtil.getColumnIndexOrThrow(_cursor, "vol_k");
            int _cursorIndexOfDaylyPower = CursorUtil.getColumnIndexOrThrow(_cursor, "dayly_power");
            int _cursorIndexOfMonthlyPower = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_power");
            int _cursorIndexOfEjdQty = CursorUtil.getColumnIndexOrThrow(_cursor, "ejd_qty");
            int _cursorIndexOfLibraQty = CursorUtil.getColumnIndexOrThrow(_cursor, "libra_qty");
            int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
            int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
            int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // The list is pre-sized to the row count. An empty table yields an empty list, not
            // null.
            ArrayList<DictionaryReserve> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DictionaryReserve _item;
                final int _tmpId;
                // Id and id_org are read as primitive ints with no null check.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpId_org;
                _tmpId_org = _cursor.getInt(_cursorIndexOfIdOrg);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpVol_t;
                if (_cursor.isNull(_cursorIndexOfVolT)) {
                    _tmpVol_t = null;
                } else {
                    _tmpVol_t = _cursor.getString(_cursorIndexOfVolT);
                }
                final String _tmpVol_k;
                if (_cursor.isNull(_cursorIndexOfVolK)) {
                    _tmpVol_k = null;
                } else {
                    _tmpVol_k = _cursor.getString(_cursorIndexOfVolK);
                }
                final String _tmpDayly_power;
                if (_cursor.isNull(_cursorIndexOfDaylyPower)) {
                    _tmpDayly_power = null;
                } else {
                    _tmpDayly_power = _cursor.getString(_cursorIndexOfDaylyPower);
                }
                final String _tmpMonthly_power;
                if (_cursor.isNull(_cursorIndexOfMonthlyPower)) {
                    _tmpMonthly_power = null;
                } else {
                    _tmpMonthly_power = _cursor.getString(_cursorIndexOfMonthlyPower);
                }
                // The two counts are read as primitives, matching the bindLong calls used when
                // they are stored.
                final int _tmpEjd_qty;
                _tmpEjd_qty = _cursor.getInt(_cursorIndexOfEjdQty);
                final int _tmpLibra_qty;
                _tmpLibra_qty = _cursor.getInt(_cursorIndexOfLibraQty);
                final String _tmpDescr;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDescr = null;
                } else {
                    _tmpDescr = _cursor.getString(_cursorIndexOfDesc);
                }
                final String _tmpQty;
                if (_cursor.isNull(_cursorIndexOfQty)) {
                    _tmpQty = null;
                } else {
                    _tmpQty = _cursor.getString(_cursorIndexOfQty);
                }
                // Active is read as a primitive int. It is never null in the resulting entity.
                final int _tmpActive;
                _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // The constructor arguments must follow the entity's field order. A swapped pair
                // of strings would compile and silently mix up columns.
                _item = new DictionaryReserve(_tmpId, _tmpId_org, _tmpName, _tmpVol_t, _tmpVol_k, _tmpDayly_power, _tmpMonthly_power, _tmpEjd_qty, _tmpLibra_qty, _tmpDescr, _tmpQty, _tmpActive, _tmpCreated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed on every path, including when a lookup or a constructor throws.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the statement to Room's pool once this callable is collected, since call keeps
        // it open for reuse.
        statement.release();
    }

    public ReserveQueryCallable(ReserveDaoImpl __db, RoomSQLiteQuery __statement) {
        dao = __db;
        statement = __statement;
    }
}
