/*
 * Reads and writes request rows in ballon_gns_request and loads the balloon_info rows that belong
 * to them. Reads return RxJava Singles whose callables run the query on subscription, while clear,
 * insert and removeAt run at once on the caller's thread, each in its own transaction. getAll's
 * callable calls back into fillBalloonInfos to attach the balloon_info rows whose local_id equals
 * a request's id_request. The two delete statements are shared compiled statements, and each use
 * is wrapped in an acquire and a release.
 */
package app.balloon.gns;

import android.database.Cursor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.collection.LongSparseArray;
import io.reactivex.Single;
import uz.ssd.egaz.entity.balloon.gns.request.BalloonRequesting;
import uz.ssd.egaz.entity.balloon.gns.request.ModelRequest;

public final class BalloonRequestDao implements IndexedCache {

    /**
     * Database handle that the callables also query through, so every read and write here goes to
     * the same database.
     */
    public final RoomDatabase __db;

    /**
     * Shared compiled statements; every acquire below is paired with a release in a finally block,
     * so the statement is handed back even when the delete throws.
     */
    public final DeleteAllBalloonRequestsStatement deleteAllStatement;

    public final DeleteBalloonRequestStatement deleteByIdStatement;

    public BalloonRequestDao(final AppDatabase database) {
        this.__db = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAllStatement = new DeleteAllBalloonRequestsStatement(database);
        this.deleteByIdStatement = new DeleteBalloonRequestStatement(database);
    }

    @Override
    public Single<List<ModelRequest>> getAll() {
        final String _sql = "SELECT * FROM ballon_gns_request";
        // The query is taken from Room's pool now but runs only when the Single is subscribed; the
        // callable releases it when it is collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new BalloonRequestListCallable(this, _statement));
    }

    @Override
    public Single<BalloonRequesting> getByIndex(final int index) {
        final String _sql = "SELECT * FROM ballon_gns_request WHERE id_request = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int index is bound as the id_request value, not as a row position. An id with no row
        // makes the Single fail with EmptyResultSetException.
        _statement.bindLong(_argIndex, index);
        return Single.fromCallable(new BalloonRequestCallable(this, _statement));
    }

    @Override
    public void clear() {
        // Room's check against running this blocking write from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    /** Stores a request batch saved offline; a row with the same id_request is replaced. */
    @Override
    public void insert(final BalloonRequesting request) {
        __db.assertNotSuspendingTransaction();
        // A new statement is compiled on every call instead of a shared one, so it is closed in
        // the finally block below.
        final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT OR REPLACE INTO `ballon_gns_request` (`id_request`,`id_rgs`,`date`,`idRezerv`,`idVehicle`,`idDriver`) VALUES (?,?,?,?,?,?)");
        // Bind positions 1 to 6 follow the column order in the SQL above.
        _stmt.bindLong(1, request.getId_request());
        _stmt.bindString(2, request.getId_rgs());
        _stmt.bindString(3, request.getDate());
        _stmt.bindLong(4, request.getIdRezerv());
        // idVehicle and idDriver may be null and are bound as SQL NULL; the other four fields are
        // bound directly.
        if (request.getIdVehicle() == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindLong(5, request.getIdVehicle());
        }
        if (request.getIdDriver() == null) {
            _stmt.bindNull(6);
        } else {
            _stmt.bindString(6, request.getIdDriver());
        }
        __db.beginTransaction();
        try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            try {
                // An IOException from close is ignored because by then the transaction has already
                // committed or rolled back.
                _stmt.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void removeAt(final int index) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        // index is the id_request of the row to delete. If no row matches, nothing is deleted and
        // no error is raised.
        _stmt.bindLong(_argIndex, index);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteByIdStatement.release(_stmt);
        }
    }

    /**
     * Appends to each list in _map the balloon_info rows whose local_id equals that list's key.
     * The lists are filled in place and nothing is returned, and a key with no rows keeps its list
     * unchanged.
     */
    public final void fillBalloonInfos(final LongSparseArray<ArrayList<BalloonGInfo>> _map) {
        if (_map.size() == 0) {
            return;
        }
        // Query in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Each chunk map holds the caller's own list objects, so a recursive call fills the
            // lists of _map directly. Example: 2500 keys give calls of 999 and 999 inside the
            // loop, then one call of 502 after it.
            LongSparseArray<ArrayList<BalloonGInfo>> _tmpInnerMap = new LongSparseArray<ArrayList<BalloonGInfo>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillBalloonInfos(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<BalloonGInfo>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillBalloonInfos(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `code`,`price`,`dtAction`,`local_id`,`applied_kod_balloon` FROM `balloon_info` WHERE `local_id` IN (");
        final int _inputSize = _map.size();
        // Adds one ? placeholder per key. For example, three keys give IN (?,?,?), matching the
        // three binds below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "local_id");
            // If the result has no local_id column, no row can be matched to a key and all lists
            // stay unchanged.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions follow the SELECT column order: code 0, price 1, dtAction 2,
            // local_id 3, applied_kod_balloon 4.
            final int _cursorIndexOfLocalId = 3;
            final int _cursorIndexOfCode = 0;
            final int _cursorIndexOfPrice = 1;
            final int _cursorIndexOfDtAction = 2;
            final int _cursorIndexOfAppliedKodBalloon = 4;
            while (_cursor.moveToNext()) {
                // Rows whose local_id is null or is not a key of _map are skipped. Several rows
                // with the same local_id are all appended to the same list.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final List<BalloonGInfo> _tmpRelation = _map.get(_tmpKey, null);
                if (_tmpRelation != null) {
                    final long _tmpCode = _cursor.getLong(_cursorIndexOfCode);
                    final int _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                    final String _tmpDtAction;
                    if (_cursor.isNull(_cursorIndexOfDtAction)) {
                        _tmpDtAction = null;
                    } else {
                        _tmpDtAction = _cursor.getString(_cursorIndexOfDtAction);
                    }
                    final int _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                    final String _tmpAppliedKodBalloon;
                    if (_cursor.isNull(_cursorIndexOfAppliedKodBalloon)) {
                        _tmpAppliedKodBalloon = null;
                    } else {
                        _tmpAppliedKodBalloon = _cursor.getString(_cursorIndexOfAppliedKodBalloon);
                    }
                    final BalloonGInfo _item_1 = new BalloonGInfo(_tmpCode, _tmpPrice, _tmpDtAction, _tmpLocalId, _tmpAppliedKodBalloon);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
