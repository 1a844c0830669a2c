/*
 * Implements TimestampCache over the balloon_info table. Deletes, clearing and insert-or-replace
 * run at once inside a Room transaction. The two counts are computed by CountNotAppliedQuery or
 * CountNotLocalQuery only when their Single is subscribed. The delete statements are shared and
 * prepared once, while insert compiles and closes its own statement on each call.
 */
package app.balloon.gns;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo;

public final class BalloonInfoDao implements TimestampCache {

    public final RoomDatabase database;

    public final InfoDeleteByCodeStatement infoDeleteByCodeStatement;

    public final InfoDeleteAllStatement infoDeleteAllStatement;

    public BalloonInfoDao(AppDatabase __db) {
        this.database = __db;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.infoDeleteByCodeStatement = new InfoDeleteByCodeStatement(__db);
        this.infoDeleteAllStatement = new InfoDeleteAllStatement(__db);
    }

    @Override
    public void remove(long id) {
        database.assertNotSuspendingTransaction();
        // The acquire here and the release in the finally block must pair up so the next call can
        // reuse the shared statement.
        SupportSQLiteStatement stmt = infoDeleteByCodeStatement.acquire();
        long $value;
        int _argIndex = 1;
        $value = id;
        stmt.bindLong(_argIndex, $value);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            infoDeleteByCodeStatement.release(stmt);
        }
    }

    /** Stores one balloon of a batch saved offline (local_id: its request, applied_kod_balloon: its acceptation). */
    @Override
    public void insert(BalloonGInfo info) {
        database.assertNotSuspendingTransaction();
        // The five parameters are bound in the order of the column list; REPLACE overwrites any
        // existing row the new one conflicts with.
        SupportSQLiteStatement stmt = database.compileStatement("INSERT OR REPLACE INTO `balloon_info` (`code`,`price`,`dtAction`,`local_id`,`applied_kod_balloon`) VALUES (?,?,?,?,?)");
        stmt.bindLong(1, info.getCode());
        stmt.bindLong(2, info.getPrice());
        stmt.bindString(3, info.getDtAction());
        stmt.bindLong(4, info.getLocal_id());
        stmt.bindString(5, info.getApplied_kod_balloon());
        database.beginTransaction();
        try {
            stmt.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            try {
                stmt.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public Single<Long> getAll() {
        // Counts balloons whose applied_kod_balloon is non-empty. Under SQL rules NULL != ''
        // yields NULL, so rows with a NULL key are not counted either; for example, keys 'A', '',
        // NULL, 'B' give a count of 2.
        final String _sql = "SELECT COUNT(code) FROM balloon_info WHERE applied_kod_balloon != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, "");
        return Single.fromCallable(new CountNotAppliedQuery(this, _statement));
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = infoDeleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // Deletes every balloon, including those that acceptations still point to by
            // applied_kod_balloon.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            infoDeleteAllStatement.release(_stmt);
        }
    }

    @Override
    public Single<Long> getLatest() {
        // Counts balloons whose local_id is not 0; for example, local_id values 0, 5 and 7 give 2.
        final String _sql = "SELECT COUNT(code) FROM balloon_info WHERE local_id != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, 0);
        return Single.fromCallable(new CountNotLocalQuery(this, _statement));
    }
}
