/*
 * Loads every ballon_gns_request row as a ModelRequest that pairs the row with its balloon_info
 * rows. call() walks the cursor twice. The first pass collects the distinct id_request values.
 * Then the DAO's fillBalloonInfos fills one list per value. The second pass builds one result
 * object per row and attaches the matching list. This callable owns the query and hands it back to
 * Room's pool only in finalize, so repeated subscriptions reuse it.
 */
package app.balloon.gns;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo;
import uz.ssd.egaz.entity.balloon.gns.request.BalloonRequesting;
import uz.ssd.egaz.entity.balloon.gns.request.ModelRequest;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.collection.LongSparseArray;

public class BalloonRequestListCallable implements Callable<List<ModelRequest>> {
    public final RoomSQLiteQuery query;

    public final BalloonRequestDao dao;

    public BalloonRequestListCallable(BalloonRequestDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public List<ModelRequest> call() {
        // Passing true lets Room copy the result into memory. The cursor is read in two passes,
        // with the balloon_info query run between them.
        final Cursor _cursor = DBUtil.query(dao.__db, query, true);
        try {
            final int _cursorIndexOfIdRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "id_request");
            final int _cursorIndexOfIdRgs = CursorUtil.getColumnIndexOrThrow(_cursor, "id_rgs");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIdRezerv = CursorUtil.getColumnIndexOrThrow(_cursor, "idRezerv");
            final int _cursorIndexOfIdVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "idVehicle");
            final int _cursorIndexOfIdDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "idDriver");
            // Maps each id_request to the list that will receive its balloon_info rows.
            final LongSparseArray<ArrayList<BalloonGInfo>> _collectionBalloon = new LongSparseArray<>();
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfIdRequest)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfIdRequest);
                }
                if (_tmpKey != null) {
                    // A key already seen keeps its first list, so rows that share an id_request
                    // share one list.
                    if (_collectionBalloon.get(_tmpKey, null) == null) {
                        _collectionBalloon.put(_tmpKey, new ArrayList<uz.ssd.egaz.entity.balloon.gns.BalloonGInfo>());
                    }
                }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
            _cursor.moveToPosition(-1);
            // Must run before the second pass, which reads the filled lists back out of
            // _collectionBalloon.
            dao.fillBalloonInfos(_collectionBalloon);
            // Sized to the row count because the second pass adds exactly one ModelRequest per
            // row, including rows whose product is null.
            final List<ModelRequest> _result = new ArrayList<ModelRequest>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BalloonRequesting _tmpProduct;
                // product is null only when all six columns are null in this row. Any non-null
                // column yields a BalloonRequesting.
                if (!(_cursor.isNull(_cursorIndexOfIdRequest) && _cursor.isNull(_cursorIndexOfIdRgs) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfIdRezerv) && _cursor.isNull(_cursorIndexOfIdVehicle) && _cursor.isNull(_cursorIndexOfIdDriver))) {
                    final int _tmpIdRequest = _cursor.getInt(_cursorIndexOfIdRequest);
                    final String _tmpIdRgs;
                    if (_cursor.isNull(_cursorIndexOfIdRgs)) {
                        _tmpIdRgs = null;
                    } else {
                        _tmpIdRgs = _cursor.getString(_cursorIndexOfIdRgs);
                    }
                    final String _tmpDate;
                    if (_cursor.isNull(_cursorIndexOfDate)) {
                        _tmpDate = null;
                    } else {
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                    }
                    final int _tmpIdRezerv = _cursor.getInt(_cursorIndexOfIdRezerv);
                    final Long _tmpIdVehicle;
                    if (_cursor.isNull(_cursorIndexOfIdVehicle)) {
                        _tmpIdVehicle = null;
                    } else {
                        _tmpIdVehicle = _cursor.getLong(_cursorIndexOfIdVehicle);
                    }
                    final String _tmpIdDriver;
                    if (_cursor.isNull(_cursorIndexOfIdDriver)) {
                        _tmpIdDriver = null;
                    } else {
                        _tmpIdDriver = _cursor.getString(_cursorIndexOfIdDriver);
                    }
                    _tmpProduct = new BalloonRequesting(_tmpIdRequest, _tmpIdRgs, _tmpDate, _tmpIdRezerv, _tmpIdVehicle, _tmpIdDriver);
                } else {
                    _tmpProduct = null;
                }
                final ArrayList<BalloonGInfo> _tmpBalloonList;
                final Long _tmpKey_1;
                if (_cursor.isNull(_cursorIndexOfIdRequest)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdRequest);
                }
                // Every non-null key was added in the first pass. A null id_request gets a new
                // empty list below, so setBalloon never receives null.
                if (_tmpKey_1 != null) {
                    _tmpBalloonList = _collectionBalloon.get(_tmpKey_1, null);
                } else {
                    _tmpBalloonList = null;
                }
                final ArrayList<BalloonGInfo> _tmpBalloonList_1;
                if (_tmpBalloonList == null) {
                    _tmpBalloonList_1 = new ArrayList<BalloonGInfo>();
                } else {
                    _tmpBalloonList_1 = _tmpBalloonList;
                }
                final ModelRequest _item = new ModelRequest();
                _item.product = _tmpProduct;
                _item.setBalloon(_tmpBalloonList_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
