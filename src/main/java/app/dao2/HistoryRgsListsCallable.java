/*
 * Runs a multi-row history_rgs_list query handed over by HistoryRgsListDaoImpl.observeByAcceptedBy
 * and maps each row to a HistoryRgsList when the Single is subscribed. The row mapping matches
 * HistoryRgsListCallable's, but every row is collected, and no rows give an empty list rather than
 * an error. The DAO supplies the database. The query arrives already bound and is released only
 * when this object is finalized.
 */
package app.dao2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.history.rgs.HistoryRgsList;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class HistoryRgsListsCallable implements Callable<List<HistoryRgsList>> {
    /**
     * The query arrives with the username bound. call never rebinds or releases it, so every
     * subscription reruns the same SQL.
     */
    public final RoomSQLiteQuery query;

    public final HistoryRgsListDaoImpl dao;

    public HistoryRgsListsCallable(final HistoryRgsListDaoImpl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<HistoryRgsList> call() throws Exception {
        // Passing false means the cursor is not copied into memory. It stays open until the
        // finally block closes it.
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
            // Indexes are looked up by name once, before the loop, and reused for every row. A
            // missing column throws IllegalArgumentException before any row is read.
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
            // The list is sized to the row count. With no matching rows the loop never runs and
            // the empty list is returned.
            final List<HistoryRgsList> _result = new ArrayList<HistoryRgsList>(_cursor.getCount());
            // Starting before the first row, moveToNext visits each row once, in whatever order
            // SQLite returns them, since the query sets none.
            while (_cursor.moveToNext()) {
                final HistoryRgsList _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpNumb;
                _tmpNumb = _cursor.getInt(_cursorIndexOfNumb);
                final String _tmpDt_creation;
                // Each nullable text column goes through isNull, so NULL becomes a null field.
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
                // accepted_qty, passed_qty and returned_qty are read with getInt and no NULL
                // check.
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
                // The integer column becomes a nullable Boolean: NULL gives null, 0 gives false
                // and anything else gives true, so 1 reads back as true.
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
                // Constructor arguments are in the same order as the table's columns in the insert
                // adapter.
                _item = new HistoryRgsList(_tmpId,_tmpNumb,_tmpDt_creation,_tmpGns_name,_tmpRgs_name,_tmpAmount,_tmpAccepted_qty,_tmpPassed_qty,_tmpReturned_qty,_tmpCreated_by,_tmpAccepted_by,_tmpDt_acception,_tmpAcceptedOthers);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed even if mapping a row throws, and in that case no partial list
            // is returned.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Room's pooled query is returned only on finalization.
        query.release();
    }
}
