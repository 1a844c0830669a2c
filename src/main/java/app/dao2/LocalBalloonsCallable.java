/*
 * Maps every row of a local balloon query into a list of LocalBalloons when its Single is
 * subscribed, reading through the LocalBalloonDaoImpl it was built with. Columns are found by
 * name, so the query must return all seven: id, rgn, org, kod, sts, lr and id_numb. The bound
 * query is released only when this object is finalized.
 */
package app.dao2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.balloon.LocalBalloons;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class LocalBalloonsCallable implements Callable<List<LocalBalloons>> {
    public final RoomSQLiteQuery query;

    public final LocalBalloonDaoImpl dao;

    public LocalBalloonsCallable(final LocalBalloonDaoImpl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<LocalBalloons> call() throws Exception {
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
            // All seven indexes are resolved before any row is read, so a missing column throws
            // IllegalArgumentException even for an empty result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRgn = CursorUtil.getColumnIndexOrThrow(_cursor, "rgn");
            final int _cursorIndexOfOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "org");
            final int _cursorIndexOfKod = CursorUtil.getColumnIndexOrThrow(_cursor, "kod");
            final int _cursorIndexOfSts = CursorUtil.getColumnIndexOrThrow(_cursor, "sts");
            final int _cursorIndexOfLr = CursorUtil.getColumnIndexOrThrow(_cursor, "lr");
            final int _cursorIndexOfIdNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "id_numb");
            // The list is sized to the row count, and no rows give an empty list.
            final List<LocalBalloons> _result = new ArrayList<LocalBalloons>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocalBalloons _item;
                final long _tmpId;
                // id is read as a long, while rgn, org and sts are plain ints with no NULL check.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpRgn;
                _tmpRgn = _cursor.getInt(_cursorIndexOfRgn);
                final int _tmpOrg;
                _tmpOrg = _cursor.getInt(_cursorIndexOfOrg);
                final String _tmpKod;
                if (_cursor.isNull(_cursorIndexOfKod)) {
                    _tmpKod = null;
                } else {
                    _tmpKod = _cursor.getString(_cursorIndexOfKod);
                }
                final int _tmpSts;
                _tmpSts = _cursor.getInt(_cursorIndexOfSts);
                final String _tmpLr;
                if (_cursor.isNull(_cursorIndexOfLr)) {
                    _tmpLr = null;
                } else {
                    _tmpLr = _cursor.getString(_cursorIndexOfLr);
                }
                // id_numb is the one nullable number column, so NULL stays null in the Integer.
                final Integer _tmpId_numb;
                if (_cursor.isNull(_cursorIndexOfIdNumb)) {
                    _tmpId_numb = null;
                } else {
                    _tmpId_numb = _cursor.getInt(_cursorIndexOfIdNumb);
                }
                _item = new LocalBalloons(_tmpId,_tmpRgn,_tmpOrg,_tmpKod,_tmpSts,_tmpLr,_tmpId_numb);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed on every path, while the query stays held until finalize.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        query.release();
    }
}
