/*
 * Reads and writes the subscriber_list table through Room. insert and insertAll pass entities to
 * SubscriberInsertAdapter. findByKod returns a Single whose SubscriberQuery runs on subscription,
 * and isPersonNotNull checks synchronously whether the table has any rows.
 */
package app.dao2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import uz.ssd.egaz.entity.balloon.SubscribersFromLocal;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import io.reactivex.Single;

/**
 * DAO for subscriber_list. Writes run between database.beginTransaction() and database.endTransaction(), and m() is reached
 * only when the write did not throw.
 */
public final class SubscriberDaoImpl implements BalloonInfoDaoContract {
    public final RoomDatabase database;
    public final SubscriberInsertAdapter insertAdapter;

    public SubscriberDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new SubscriberInsertAdapter(appDatabase);
    }

    @Override
    public final void insert(SubscribersFromLocal subscribersFromLocal) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(subscribersFromLocal);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            ArrayList ids = (ArrayList) this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Single<SubscribersFromLocal> findByKod(String kod) {
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM subscriber_list WHERE kod = ?", 1);
        // The kod is bound as text, and the query runs only when the Single is subscribed; with no
        // matching row the Single fails with EmptyResultSetException.
        sqlQuery.bindString(1, kod);
        return Single.fromCallable(new SubscriberQuery(this, sqlQuery));
    }

    @Override
    public final boolean isPersonNotNull() {
        // EXISTS returns one row holding 1 or 0, so a table with rows gives 1 and true, and an
        // empty table gives 0 and false.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT 1 FROM subscriber_list)", 0);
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
            // The pooled query is released together with the cursor in finally, since this
            // synchronous query is not run again.
            cursor.close();
            sqlQuery.release();
        }
    }
}
