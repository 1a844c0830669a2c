/*
 * Implements KeyedCache over the ballon_gns_accept table and loads the balloon_info rows related
 * to it. Writes run synchronously inside a Room transaction. getAll and getByKey instead return
 * RxJava Singles whose callables, AcceptListQuery and AcceptFindQuery, run the SQL on each
 * subscription against this object's database field. Deletes reuse the two shared statements built
 * in the constructor, acquiring and releasing them around each call, while insert compiles and
 * closes its own statement every time. attachBalloons is the helper AcceptListQuery calls to fill
 * per-key balloon lists.
 */
package app.balloon.gns;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import io.reactivex.Single;
import java.util.List;
import uz.ssd.egaz.entity.balloon.gns.accept.BalloonAcceptation;
import uz.ssd.egaz.entity.balloon.gns.accept.ModelAccepting;

public final class BalloonGnsAcceptDao implements KeyedCache {

    /**
     * Exposed so the query callables can open their cursors on the same database.
     */
    public final RoomDatabase database;

    /**
     * Shared statements are prepared once and reused; each acquire must be matched by a release so
     * that a later call can take the statement again.
     */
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
     * Appends to each list in the map the balloon_info rows whose applied_kod_balloon equals that
     * list's key. Keys are never added or removed, and rows go into the lists passed in, so
     * callers see the results through their own references. An empty map returns without querying.
     */
    public void attachBalloons(ArrayMap<String, ArrayList<BalloonGInfo>> map) {
        Set<String> set = map.keySet();
        if (set.isEmpty()) {
            return;
        }
        // Large key sets are processed in batches of 999 keys
        if (map.size() > 999) {
            // Each batch goes through a recursive call that takes the small-map path, keeping the
            // bound parameters within SQLite's 999-variable limit. For example, 2500 keys run as
            // batches of 999, 999 and 502. The batch maps hold the same list objects as the
            // caller's map, so the results land there.
            ArrayMap<String, ArrayList<BalloonGInfo>> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            while (_mapIndex < map.size()) {
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    this.attachBalloons(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial batch; when the size is an exact multiple of 999 the counter
            // is 0 and nothing is left to send.
            if (_tmpIndex > 0) {
                attachBalloons(_tmpInnerMap);
            }
            return;
        }

        StringBuilder _stringBuilder = new StringBuilder("SELECT `code`,`price`,`dtAction`,`local_id`,`applied_kod_balloon` FROM `balloon_info` WHERE `applied_kod_balloon` IN (");
        final int _inputSize = set.size();
        // Adds one ? per key, so three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        Iterator<String> iterator = set.iterator();
        while (iterator.hasNext()) {

            final String _item = (String) iterator.next();
            // A null key is bound as NULL, which IN never matches, so that key's list stays empty.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "applied_kod_balloon");
            // If the result has no key column, the lists are left untouched.
            if (_itemKeyIndex == -1) {
                return;
            }

            // These fixed positions follow the order of the SELECT list built above, so changing
            // that column list means changing these values too.
            final int _cursorIndexOfCode = 0;
            final int _cursorIndexOfPrice = 1;
            final int _cursorIndexOfDtAction = 2;
            final int _cursorIndexOfLocalId = 3;
            final int _cursorIndexOfAppliedKodBalloon = 4;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // A row whose key finds no list in the map is skipped.
                final ArrayList<BalloonGInfo> _tmpRelation = map.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    final BalloonGInfo _item_1;
                    final long _tmpCode;
                    // code, price and local_id have no null checks, so NULL values become 0.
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
        // Room's guard against running this blocking write inside a suspending transaction; it
        // throws instead of proceeding.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteByKodStatement.acquire();
        // Deletes every row whose applied_kod equals id; if no row matches, nothing is deleted and
        // no error is raised.
        stmt.bindString(1, id);
        database.beginTransaction();
        // m() is reached only when H() returns normally. j() and deleteByKodStatement.release(stmt) run
        // on every path, including when H() throws.
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByKodStatement.release(stmt);
        }
    }

    /** Stores an acceptation saved offline; a row with the same applied_kod is replaced. */
    @Override
    public void insert(BalloonAcceptation acceptation) {
        database.assertNotSuspendingTransaction();
        // A new statement is compiled on each call and closed in the finally block, unlike the
        // shared delete statements.
        SupportSQLiteStatement stmt = database.compileStatement("INSERT OR REPLACE INTO `ballon_gns_accept` (`applied_kod`,`idOrg`,`date`) VALUES (?,?,?)");
        // Parameter numbers follow the column list: applied_kod, idOrg, date.
        stmt.bindString(1, acceptation.getApplied_kod());
        stmt.bindLong(2, acceptation.getIdOrg());
        stmt.bindString(3, acceptation.getDate());
        database.beginTransaction();
        try {
            stmt.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // An IOException from close is swallowed so it cannot replace the outcome of the
            // insert.
            try {
                stmt.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public Single<List<ModelAccepting>> getAll() {
        // Nothing runs yet; the query executes each time the returned Single is subscribed, so it
        // reflects the table at that moment.
        final String _sql = "SELECT * FROM ballon_gns_accept";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new AcceptListQuery(this, _statement));
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // Removes all acceptations but leaves the balloon_info rows in place.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public Single<BalloonAcceptation> getByKey(String key) {
        final String _sql = "SELECT * FROM ballon_gns_accept WHERE applied_kod = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, key);
        // The returned Single fails with EmptyResultSetException when no row has this applied_kod,
        // rather than emitting null.
        return Single.fromCallable(new AcceptFindQuery(this, _statement));
    }
}
