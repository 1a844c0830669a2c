/*
 * Maps one error-log entity onto the four placeholders of an insert-or-replace on sdk_logs. The
 * Room base class compiles the query text and calls bind once for each entity it writes.
 */
package app.dao;

import uz.ssd.egaz.entity.ErrorInfoLog;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds an {@link ErrorInfoLog} to the insert-or-replace statement of sdk_logs.
 */
public final class ErrorLogInsertAdapter
        extends EntityInsertionAdapter  {
    @Override
    public String createQuery() {
        // If a row conflicts on a key, it is replaced and the insert still succeeds.
        return "INSERT OR REPLACE INTO `sdk_logs` (`time`,`email`,`bundle`,`app_version`) VALUES (?,?,?,?)";
    }

    public ErrorLogInsertAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        ErrorInfoLog _tmp = (ErrorInfoLog) value;
        stmt.bindLong(1, _tmp.getTime());
        // Placeholder numbers follow the column list. Email is placeholder 2, so a null email
        // leaves that column NULL.
        if (_tmp.getEmail() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmp.getEmail());
        }
        if (_tmp.getBundle() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp.getBundle());
        }
        stmt.bindLong(4, _tmp.getApp_version());
    }
}
