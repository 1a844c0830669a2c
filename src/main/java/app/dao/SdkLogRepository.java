/*
 * Room-backed store for error log entries in the sdk_logs table. Saving and deleting each run at
 * once inside their own transaction, while reading returns an RxJava Single that runs the query
 * only when subscribed.
 */
package app.dao;

import java.util.concurrent.atomic.AtomicBoolean;

import uz.ssd.egaz.entity.ErrorInfoLog;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import java.util.List;

public final class SdkLogRepository implements ErrorLogger {
    public final RoomDatabase database;
    public final ErrorLogDeleteQuery deleteAdapter;
    public final ErrorLogInsertAdapter insertAdapter;

    public SdkLogRepository(AppDatabase database) {
        this.insertAdapter = new ErrorLogInsertAdapter(database);
        this.deleteAdapter = new ErrorLogDeleteQuery(database);
        new AtomicBoolean(false);
        this.database = database;
    }

    @Override // app.dao.ErrorLogger
    public void deleteErrorLog(long id) {
        // Room throws here if the call is made from inside a suspending transaction, before any
        // statement is acquired.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAdapter.acquire();
        // The id is bound to placeholder 1 of the acquired delete statement.
        acquire.bindLong(1, id);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(acquire);
        }
    }

    @Override // app.dao.ErrorLogger
    public void saveErrorLog(ErrorInfoLog log) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(log);
            this.database.setTransactionSuccessful();
        } finally {
            // An insert that threw never reached setTransactionSuccessful, so endTransaction rolls
            // it back.
            this.database.endTransaction();
        }
    }

    @Override // app.dao.ErrorLogger
    public Single<List<ErrorInfoLog>> getLogSource() {
        // The query takes zero bind arguments; the callable runs it when the Single is subscribed,
        // not when this method returns.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM sdk_logs", 0);
        return Single.fromCallable(new ErrorLogQueryCallable(this, acquire));
    }
}
