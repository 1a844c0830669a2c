/*
 * Runs a single-row history_rgs_list query, as built by HistoryRgsListDaoImpl.observeByNumb with
 * numb already bound, and maps the first row to a HistoryRgsList when the Single is subscribed.
 * Columns are found by name, and nullable text columns are copied as null or as a string. The
 * acceptedOthers integer becomes a nullable Boolean. Unlike getByNumb, which returns null when
 * nothing matches, this path fails the Single. The database comes from the DAO passed in.
 */
package app.dao2;

import android.database.Cursor;

import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.history.rgs.HistoryRgsList;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EmptyResultSetException;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class HistoryRgsListCallable implements Callable<HistoryRgsList> {
    /**
     * The query arrives with its arguments bound. call only reads it, so each subscription runs
     * the same SQL and parameters.
     */
    public final RoomSQLiteQuery query;

    public final HistoryRgsListDaoImpl dao;

    public HistoryRgsListCallable(final HistoryRgsListDaoImpl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public HistoryRgsList call() throws Exception {
        // Passing false returns a cursor that is not copied into memory. It must be closed in the
        // finally block below.
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
            // All thirteen indexes are resolved before the row check, so a schema missing any
            // column throws even when the result is empty.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "numb");
            final int _cursorIndexOfDtCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_creation");
            final int _cursorIndexOfGnsName = CursorUtil.getColumnIndexOrThrow(_cursor, "gns_name");
            final int _cursorIndexOfRgsName = CursorUtil.getColumnIndexOrThrow(_cursor, "rgs_name");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfAcceptedQty = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_qty");
            final int _cursorIndexOfPassedQty = CursorUtil.getColumnIndexOrThrow(_cursor, "passed_qty");
            final int _cursorIndexOfReturnedQty = CursorUtil.getColumnIndexOrThrow(_cursor, "returned_qty");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
            final int _cursorIndexOfAcceptedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_by");
            final int _cursorIndexOfDtAcception = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_acception");
            final int _cursorIndexOfAcceptedOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedOthers");
            final HistoryRgsList _result;
            // Only the first row is mapped, and any others with the same numb are ignored.
            // observeByNumb's query has no ORDER BY, so SQLite decides which row comes first.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpNumb;
                _tmpNumb = _cursor.getInt(_cursorIndexOfNumb);
                final String _tmpDt_creation;
                // Each nullable text column is tested with isNull first, so SQL NULL reaches the
                // entity as an explicit null field.
                if (_cursor.isNull(_cursorIndexOfDtCreation)) {
                    _tmpDt_creation = null;
                } else {
                    _tmpDt_creation = _cursor.getString(_cursorIndexOfDtCreation);
                }
                final String _tmpGns_name;
                if (_cursor.isNull(_cursorIndexOfGnsName)) {
                    _tmpGns_name = null;
                } else {
                    _tmpGns_name = _cursor.getString(_cursorIndexOfGnsName);
                }
                final String _tmpRgs_name;
                if (_cursor.isNull(_cursorIndexOfRgsName)) {
                    _tmpRgs_name = null;
                } else {
                    _tmpRgs_name = _cursor.getString(_cursorIndexOfRgsName);
                }
                final String _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
                }
                final int _tmpAccepted_qty;
                // The three quantity columns are read as plain ints with no NULL check.
                _tmpAccepted_qty = _cursor.getInt(_cursorIndexOfAcceptedQty);
                final int _tmpPassed_qty;
                _tmpPassed_qty = _cursor.getInt(_cursorIndexOfPassedQty);
                final int _tmpReturned_qty;
                _tmpReturned_qty = _cursor.getInt(_cursorIndexOfReturnedQty);
                final String _tmpCreated_by;
                if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                    _tmpCreated_by = null;
                } else {
                    _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
                }
                final String _tmpAccepted_by;
                if (_cursor.isNull(_cursorIndexOfAcceptedBy)) {
                    _tmpAccepted_by = null;
                } else {
                    _tmpAccepted_by = _cursor.getString(_cursorIndexOfAcceptedBy);
                }
                final String _tmpDt_acception;
                if (_cursor.isNull(_cursorIndexOfDtAcception)) {
                    _tmpDt_acception = null;
                } else {
                    _tmpDt_acception = _cursor.getString(_cursorIndexOfDtAcception);
                }
                // acceptedOthers is stored as an INTEGER. NULL maps to null, 0 to false and any
                // other value to true; for example, 1 and 2 both read back as true.
                final Boolean _tmpAcceptedOthers;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfAcceptedOthers)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfAcceptedOthers);
                }
                if (_tmp == null) {
                    _tmpAcceptedOthers = null;
                } else {
                    _tmpAcceptedOthers = _tmp != 0;
                }
                // Argument order must match HistoryRgsList's constructor, and it mirrors the
                // column order of the insert and update adapters.
                _result = new HistoryRgsList(_tmpId,_tmpNumb,_tmpDt_creation,_tmpGns_name,_tmpRgs_name,_tmpAmount,_tmpAccepted_qty,_tmpPassed_qty,_tmpReturned_qty,_tmpCreated_by,_tmpAccepted_by,_tmpDt_acception,_tmpAcceptedOthers);
            } else {
                _result = null;
            }
            // An empty result set raises EmptyResultSetException with query.getSql() in its message instead of returning
            // null.
            if (_result == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
            }
            return _result;
        } finally {
            // The cursor is closed on every path, including the empty-result exception.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // The bound query goes back to Room's pool only when this callable is finalized, not after
        // each call.
        query.release();
    }
}
