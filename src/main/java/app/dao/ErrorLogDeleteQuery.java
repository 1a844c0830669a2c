package app.dao;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Statement that deletes the sdk_logs row with the given time.
 */
public final class ErrorLogDeleteQuery
        extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        // Every row whose time equals the bound value is deleted, not just one.
        return "DELETE FROM sdk_logs WHERE time = ?";
    }

    public ErrorLogDeleteQuery(AppDatabase __db) {
        super(__db);
    }
}
