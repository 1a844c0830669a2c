package app.balloon.gns;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo;
import uz.ssd.egaz.model.data.database.AppDatabase;
import y7.CamMatrices;

public final class BalloonGnsAcceptDao implements TimedCache {

    public final l1.s_2 database;

    public final AcceptDeleteAllStatement deleteAllStatement;

    public final AcceptDeleteByKodStatement deleteByKodStatement;

    public BalloonGnsAcceptDao(AppDatabase __db) {
        this.database = __db;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAllStatement = new AcceptDeleteAllStatement(__db);
        this.deleteByKodStatement = new AcceptDeleteByKodStatement(__db);
    }

    /**
     * Fills each list in map, in place, with the balloon_info rows whose applied_kod_balloon
     * equals that list's key.
     */
    public void attachBalloons(v.b_2<String, ArrayList<BalloonGInfo>> map) {
        v.g_2.c_2 set = (v.g_2.c_2) map.keySet();
        // An empty key set would give an IN list with no placeholders, so nothing is queried.
        if (set.isEmpty()) {
            return;
        }
        // Large key sets are processed in batches of 999 keys
        if (map.c > 999) {
            // _tmpIndex counts keys put since the last flush, and every 999th put sends a batch.
            // For example, 2500 puts go out as 999, 999 and then 502.
            v.b_2<String, ArrayList<BalloonGInfo>> _tmpInnerMap = new v.b_2<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            while (_mapIndex < map.c) {
                _tmpInnerMap.put(map.i(_mapIndex), map.k(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    this.attachBalloons(_tmpInnerMap);
                    _tmpInnerMap = new v.b_2<>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the final partial batch; skipped when the key count was an exact multiple of
            // 999.
            if (_tmpIndex > 0) {
                attachBalloons(_tmpInnerMap);
            }
            return;
        }

        StringBuilder _stringBuilder = android.support.v4.media.c_2.k("SELECT `code`,`price`,`dtAction`,`local_id`,`applied_kod_balloon` FROM `balloon_info` WHERE `applied_kod_balloon` IN (");
        final int _inputSize = set.size();
        // One placeholder per key, so the argument count equals the key count.
        CamMatrices.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final l1.u_2 _statement = l1.u_2.a(_argCount, _sql);
        // Placeholder positions start at 1. Keys bind in iteration order, and a null key binds
        // through v0.
        int _argIndex = 1;
        v.g_2.a_2 iterator = (v.g_2.a_2) set.iterator();
        while (iterator.hasNext()) {

            final String _item = (String) iterator.next();
            if (_item == null) {
                _statement.v0(_argIndex);
            } else {
                _statement.D(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = n1.c_2.b(this.database, _statement, false);
        try {
            final int _itemKeyIndex = n1.b_2.a(_cursor, "applied_kod_balloon");
            // On -1 no rows are read and every list in map stays empty.
            if (_itemKeyIndex == -1) {
                return;
            }

            // These fixed positions follow the column order of the SELECT above, so reorder both
            // together.
            final int _cursorIndexOfCode = 0;
            final int _cursorIndexOfPrice = 1;
            final int _cursorIndexOfDtAction = 2;
            final int _cursorIndexOfLocalId = 3;
            final int _cursorIndexOfAppliedKodBalloon = 4;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                // A row with a null applied_kod_balloon matches no key and is skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<BalloonGInfo> _tmpRelation = map.getOrDefault(_tmpKey, null);
                // Rows for keys outside map are dropped. Appending in place lets callers see the
                // result through map.
                if (_tmpRelation != null) {
                    final BalloonGInfo _item_1;
                    final long _tmpCode;
                    _tmpCode = _cursor.getLong(_cursorIndexOfCode);
                    final int _tmpPrice;
                    _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                    final String _tmpDtAction;
                    if (_cursor.isNull(_cursorIndexOfDtAction)) {
                        _tmpDtAction = null;
                    } else {
                        _tmpDtAction = _cursor.getString(_cursorIndexOfDtAction);

                    }
                    final int _tmpLocalId;
                    _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                    final String _tmpAppliedKodBalloon;
                    if (_cursor.isNull(_cursorIndexOfAppliedKodBalloon)) {
                        _tmpAppliedKodBalloon = null;
                    } else {
                        _tmpAppliedKodBalloon = _cursor.getString(_cursorIndexOfAppliedKodBalloon);

                    }
                    _item_1 = new BalloonGInfo(_tmpCode, _tmpPrice, _tmpDtAction, _tmpLocalId, _tmpAppliedKodBalloon);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void remove(String id) {
        database.b();
        p1.f_2 stmt = deleteByKodStatement.a();
        stmt.D(1, id);
        database.c();
        // m() is reached only when H() returns normally. j() and deleteByKodStatement.c(stmt) run
        // on every path, including when H() throws.
        try {
            stmt.H();
            database.m();
        } finally {
            database.j();
            deleteByKodStatement.c(stmt);
        }
    }

    @Override
    public db.a_2 getAll() {
        // The statement is handed to AcceptListQuery; the SELECT itself runs inside its call().
        final String _sql = "SELECT * FROM ballon_gns_accept";
        final l1.u_2 _statement = l1.u_2.a(0, _sql);
        return a2.a_2.p(new AcceptListQuery(this, _statement));
    }

    @Override
    public void clear() {
        database.b();
        final p1.f_2 _stmt = deleteAllStatement.a();
        database.c();
        // Same order as remove: m() only after H() returns, while j() and c(_stmt) always run.
        try {
            _stmt.H();
            database.m();
        } finally {
            database.j();
            deleteAllStatement.c(_stmt);
        }
    }

    @Override
    public db.a_2 getByKey(String key) {
        final String _sql = "SELECT * FROM ballon_gns_accept WHERE applied_kod = ?";
        // key binds at position 1. AcceptFindQuery throws when no row matches instead of yielding
        // null.
        final l1.u_2 _statement = l1.u_2.a(1, _sql);
        int _argIndex = 1;
        _statement.D(_argIndex, key);
        return a2.a_2.p(new AcceptFindQuery(this, _statement));
    }
}
