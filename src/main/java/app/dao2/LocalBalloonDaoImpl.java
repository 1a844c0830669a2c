/*
 * Reads and writes the local_balloons table through Room. Each write runs inside a database
 * transaction that commits only if setTransactionSuccessful is reached. The statements come from
 * the four adapter objects built in the constructor, all bound to the same database.
 * findActiveByKod and findByIdNumAndKod hand a bound query to LocalBalloonQuery inside a Single,
 * so they run only on subscription. isBalloonNotNull and findByKod query synchronously on the
 * calling thread, and updateStatusByKod chains findByKod into updateBalloon.
 */
package app.dao2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import uz.ssd.egaz.entity.balloon.LocalBalloons;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import io.reactivex.Single;

public final class LocalBalloonDaoImpl implements InspectorDaoContract {
    public final RoomDatabase database;
    public final LocalBalloonDeleteQuery deleteAdapter;
    public final LocalBalloonIgnoreAdapter ignoreAdapter;
    public final LocalBalloonReplaceAdapter replaceAdapter;
    public final LocalBalloonUpdateAdapter updateAdapter;

    public LocalBalloonDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.replaceAdapter = new LocalBalloonReplaceAdapter(appDatabase);
        this.ignoreAdapter = new LocalBalloonIgnoreAdapter(appDatabase);
        this.updateAdapter = new LocalBalloonUpdateAdapter(appDatabase);
        new AtomicBoolean(false);
        this.deleteAdapter = new LocalBalloonDeleteQuery(appDatabase);
    }

    @Override
    public final boolean isBalloonNotNull() {
        // EXISTS yields one row holding 1 when the table has at least one row and 0 when it is
        // empty, so getInt(0) of 1 gives true and 0 gives false.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT 1 FROM local_balloons)", 0);
        this.database.assertNotSuspendingTransaction();
        boolean result = false;
        Cursor cursor = DBUtil.query(this.database, sqlQuery, false);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    @Override
    public final void updateStatusByKod(String kod) {
        // A kod with no matching row makes findByKod return null and this method do nothing; when
        // several rows share the kod, only the first one the cursor returns is changed.
        LocalBalloons balloon = findByKod(kod);
        if (balloon == null) {
            return;
        }
        // Status 6 is set on the entity just read, and updateBalloon then rewrites every column of
        // the row with that id, so the other columns keep the values just read.
        balloon.setSts(6);
        updateBalloon(balloon);
    }

    @Override
    public final void replaceAll(ArrayList balloons) {
        // All elements go through INSERT OR REPLACE in one transaction; if any insert throws,
        // endTransaction runs without the success mark and the whole batch is rolled back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.replaceAdapter.insert(balloons);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The statement is bound before c(). deleteAdapter.release(statement) in finally runs even when H()
     * throws.
     */
    @Override
    public final void deleteByKod(String kod) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        if (kod == null) {
            // Binding NULL makes the clause kod = NULL, which SQL never treats as true, so a null
            // kod deletes nothing.
            statement.bindNull(1);
        } else {
            statement.bindString(1, kod);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    @Override
    public final void ignoreAll(List<LocalBalloons> list) {
        // Rows whose insert would break a uniqueness constraint are skipped rather than failing,
        // and the remaining elements are still written in the same transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.ignoreAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Single<LocalBalloons> findActiveByKod(long kod) {
        // Rows with sts 3 are left out and at most one row is read; here kod is bound as a number,
        // while findByKod binds it as text.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM local_balloons WHERE kod = ? and (sts != 3) limit 1", 1);
        sqlQuery.bindLong(1, kod);
        return Single.fromCallable(new LocalBalloonQuery(this, sqlQuery));
    }

    @Override
    public final Single<LocalBalloons> findByIdNumAndKod(int idNumb, long kod) {
        // Placeholders are filled in SQL order, so idNumb 5 and kod 1200 give WHERE id_numb = 5
        // and kod = 1200; with several matches only the first row is mapped.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM local_balloons WHERE id_numb = ? and kod = ? ", 2);
        sqlQuery.bindLong(1, idNumb);
        sqlQuery.bindLong(2, kod);
        return Single.fromCallable(new LocalBalloonQuery(this, sqlQuery));
    }

    /**
     * Returns the first row whose kod equals the given text, or null when none matches; a null kod
     * also returns null, since kod == NULL is never true.
     */
    public final LocalBalloons findByKod(String kod) {
        LocalBalloons localBalloons;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM local_balloons WHERE kod == ?", 1);
        if (kod == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, kod);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, sqlQuery, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int rgnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rgn");
            int orgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "org");
            int kodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kod");
            int stsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sts");
            int lrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lr");
            int idNumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_numb");
            if (cursor.moveToFirst()) {
                localBalloons = new LocalBalloons(cursor.getLong(idIndex), cursor.getInt(rgnIndex), cursor.getInt(orgIndex), cursor.isNull(kodIndex) ? null : cursor.getString(kodIndex), cursor.getInt(stsIndex), cursor.isNull(lrIndex) ? null : cursor.getString(lrIndex), cursor.isNull(idNumbIndex) ? null : Integer.valueOf(cursor.getInt(idNumbIndex)));
            } else {
                localBalloons = null;
            }
            return localBalloons;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    /**
     * Returns the count of changed rows: 1 when a row with the entity's id exists and 0 when none
     * does. A throw while binding or executing skips setTransactionSuccessful, so the transaction
     * rolls back.
     */
    public final int updateBalloon(LocalBalloons localBalloons) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            LocalBalloonUpdateAdapter adapter = this.updateAdapter;
            SupportSQLiteStatement statement = adapter.acquire();
            int updated;
            try {
                adapter.bind(statement, localBalloons);
                updated = 0 + statement.executeUpdateDelete();
            } finally {
                adapter.release(statement);
            }
            this.database.setTransactionSuccessful();
            return updated;
        } finally {
            this.database.endTransaction();
        }
    }
}
