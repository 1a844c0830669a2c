/*
 * Loads every acceptation row and pairs each one with the balloons recorded against its
 * applied_kod, producing a list of ModelAccepting. The cursor is walked twice. The first pass puts
 * each distinct non-null applied_kod into a map of empty lists. BalloonGnsAcceptDao.attachBalloons
 * then fills those lists from balloon_info, and the second pass builds the result items. Rows that
 * share a key also share one list instance.
 */
package app.balloon.gns;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo;
import uz.ssd.egaz.entity.balloon.gns.accept.BalloonAcceptation;
import uz.ssd.egaz.entity.balloon.gns.accept.ModelAccepting;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class AcceptListQuery implements Callable<List<ModelAccepting>> {
    public final BalloonGnsAcceptDao dao;
    public final RoomSQLiteQuery query;

    public AcceptListQuery(BalloonGnsAcceptDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<ModelAccepting> call() {
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, true);
        try {
            int _cursorIndexOfAppliedKod = CursorUtil.getColumnIndexOrThrow(_cursor, "applied_kod");
            int _cursorIndexOfIdOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrg");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final ArrayMap<String, ArrayList<BalloonGInfo>> map = new ArrayMap<>();
            while (_cursor.moveToNext()) {
                // A row with a NULL applied_kod gets no map entry, and a duplicate key reuses the
                // entry already put.
                if (!_cursor.isNull(_cursorIndexOfAppliedKod)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfAppliedKod);
                    ArrayList<BalloonGInfo> _tmpRelation = map.getOrDefault(_tmpKey, null);
                    if (_tmpRelation == null) {
                        _tmpRelation = new ArrayList<>();
                        map.put(_tmpKey, _tmpRelation);
                    }
                }
            }
            // Rewinding to before the first row lets the second loop start again from row one with
            // moveToNext.
            _cursor.moveToPosition(-1);
            // For example, rows K1, K1, K2 give the map {K1, K2}, one balloon query with two
            // parameters, and three items in which both K1 items hold the same list.
            this.dao.attachBalloons(map);
            ArrayList<ModelAccepting> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BalloonAcceptation _tmpInfo;
                // info is left null only when all three columns are NULL; otherwise a NULL idOrg
                // is read as 0.
                if (_cursor.isNull(_cursorIndexOfAppliedKod) && _cursor.isNull(_cursorIndexOfIdOrg) && _cursor.isNull(_cursorIndexOfDate)) {
                    _tmpInfo = null;
                } else {
                    final String _tmpAppliedKod;
                    _tmpAppliedKod = _cursor.isNull(_cursorIndexOfAppliedKod) ? null : _cursor.getString(_cursorIndexOfAppliedKod);
                    final int _tmpIdOrg;
                    _tmpIdOrg = _cursor.getInt(_cursorIndexOfIdOrg);
                    final String _tmpDate;
                    _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
                    _tmpInfo = new BalloonAcceptation(_tmpAppliedKod, _tmpIdOrg, _tmpDate);
                }
                ArrayList<BalloonGInfo> _tmpBalloon = null;

                if (!_cursor.isNull(_cursorIndexOfAppliedKod)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAppliedKod);
                    _tmpBalloon = map.getOrDefault(_tmpKey_1, null);
                }
                // A row with a NULL key still gets an empty balloon list rather than null.
                if (_tmpBalloon == null) {
                    _tmpBalloon = new ArrayList<>();
                }
                final ModelAccepting _item;
                _item = new ModelAccepting();
                _item.info = _tmpInfo;
                _item.setBalloon(_tmpBalloon);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
