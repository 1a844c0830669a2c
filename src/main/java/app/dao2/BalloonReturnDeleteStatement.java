/*
 * Supplies Room's reusable compiled statement that deletes balloon_return rows by code.
 * BalloonReturnDaoImpl.deleteByCode binds its single parameter.
 */
package app.dao2;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BalloonReturnDeleteStatement extends SharedSQLiteStatement {
    public BalloonReturnDeleteStatement(final AppDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM balloon_return WHERE code = ?";
    }
}
