/*
 * Reads and writes the new_ballon_rgs table through Room. insert and deleteBySerial run
 * synchronously inside a transaction that commits only once setTransactionSuccessful is reached.
 * getAll and countAll return Singles whose callables run their query on subscription. insert uses
 * NewBalloonInsertAdapter and deleteBySerial the shared statement from NewBalloonDeleteQuery, both
 * built against the same database as the reads.
 */
package app.dao2;

import java.util.concurrent.atomic.AtomicBoolean;

import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import java.util.List;

public final class NewBalloonDaoImpl implements LocationProvider {
    public final RoomDatabase database;
    public final NewBalloonDeleteQuery deleteAdapter;
    public final NewBalloonInsertAdapter insertAdapter;

    public NewBalloonDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new NewBalloonInsertAdapter(appDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAdapter = new NewBalloonDeleteQuery(appDatabase);
    }

    @Override
    public final long insert(NewBalloonInfo newBalloonInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            NewBalloonInsertAdapter adapter = this.insertAdapter;
            SupportSQLiteStatement statement = adapter.acquire();
            long rowId;
            try {
                adapter.bind(statement, newBalloonInfo);
                rowId = statement.executeInsert();
            } finally {
                adapter.release(statement);
            }
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The statement is bound before c(). deleteAdapter.release(statement) in finally runs even when H()
     * throws.
     */
    @Override
    public final void deleteBySerial(String serial) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        // A null serial binds NULL, and serial = NULL never matches, so nothing is deleted.
        if (serial == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serial);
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
    public final Single<List<NewBalloonInfo>> getAll() {
        // An empty table gives an empty list rather than an error, because NewBalloonListQuery
        // builds the list from whatever rows exist.
        return Single.fromCallable(new NewBalloonListQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM new_ballon_rgs", 0)));
    }

    @Override
    public final Single<Long> countAll() {
        return Single.fromCallable(new NewBalloonCountQuery(this, RoomSQLiteQuery.acquire("SELECT COUNT(serial) FROM new_ballon_rgs", 0)));
    }
}
