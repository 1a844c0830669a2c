package app.dao2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.room.u_2;
import n1.b_2;
import n1.c_2;
import uz.ssd.egaz.entity.balloon.rgs.BalloonReturn;

/**
 * Maps each balloon_return row to a BalloonReturn, reading code as long and id as int, neither
 * checked for NULL. An empty table yields an empty list.
 */
public final class BalloonReturnsCallable implements Callable<List<BalloonReturn>> {
    public final u_2 query;

    public final BalloonReturnDaoImpl dao;

    public BalloonReturnsCallable(final BalloonReturnDaoImpl dao, final u_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<BalloonReturn> call() throws Exception {
        final Cursor _cursor = c_2.b(dao.database, query, false);
        try {
            final int _cursorIndexOfCode = b_2.b(_cursor, "code");
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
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
        query.c();
    }
}
