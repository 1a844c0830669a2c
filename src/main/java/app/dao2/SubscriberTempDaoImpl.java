/*
 * Reads and writes the subscriber_temp table of kod and timeHour pairs through Room. insert and
 * deleteByKod write synchronously within a transaction that commits only when
 * setTransactionSuccessful is reached. findByKodSince returns a Single whose
 * SubscriberTempListQuery runs the bound query on subscription.
 */
package app.dao2;

import uz.ssd.egaz.entity.balloon.SubscriberTemp;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import java.util.List;

public final class SubscriberTempDaoImpl implements HistoryLoadDaoContract {
    public final RoomDatabase database;
    public final SubscriberTempDeleteQuery deleteAdapter;
    public final SubscriberTempInsertAdapter insertAdapter;

    public SubscriberTempDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new SubscriberTempInsertAdapter(appDatabase);
        this.deleteAdapter = new SubscriberTempDeleteQuery(appDatabase);
    }

    @Override
    public final Single<List<SubscriberTemp>> findByKodSince(long kod, long since) {
        // Arguments arrive as (kod, since) but are bound in SQL order, so since fills placeholder
        // 1 and kod placeholder 2; findByKodSince(7, 100) selects rows with timeHour >= 100 and
        // kod == 7, with the bound inclusive.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM subscriber_temp WHERE timeHour >= ? and kod == ?", 2);
        sqlQuery.bindLong(1, since);
        sqlQuery.bindLong(2, kod);
        return Single.fromCallable(new SubscriberTempListQuery(this, sqlQuery));
    }

    @Override
    public final void insert(SubscriberTemp subscriberTemp) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter writes with INSERT OR REPLACE, so an entry that clashes with a stored
            // one on a uniqueness constraint replaces it.
            this.insertAdapter.insert(subscriberTemp);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Binding happens before c(). deleteAdapter.release(statement) runs in finally, and a null kod
     * matches no rows.
     */
    @Override
    public final void deleteByKod(String kod) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        if (kod == null) {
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
}
