/*
 * Runs the balloon_return query handed over by BalloonReturnDaoImpl.getAll when the Single is
 * subscribed, and maps each row to a BalloonReturn.
 */
package app.dao2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.balloon.rgs.BalloonReturn;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class BalloonReturnsCallable implements Callable<List<BalloonReturn>> {
    public final RoomSQLiteQuery query;

    public final BalloonReturnDaoImpl dao;

    public BalloonReturnsCallable(final BalloonReturnDaoImpl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<BalloonReturn> call() throws Exception {
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
            // Columns are looked up by name, so SELECT * column order doesn't matter. A missing
            // column throws IllegalArgumentException.
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list is sized to the row count. An empty table gives an empty list, not null.
            final List<BalloonReturn> _result = new ArrayList<BalloonReturn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BalloonReturn _item;
                final long _tmpCode;
                _tmpCode = _cursor.getLong(_cursorIndexOfCode);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item = new BalloonReturn(_tmpCode,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // The query goes back to Room's pool only when this object is finalized, so repeated
        // subscriptions reuse the same query.
        query.release();
    }
}
