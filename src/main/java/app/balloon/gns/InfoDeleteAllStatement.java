/*
 * Supplies Room with a reusable statement that deletes every row of balloon_info;
 * BalloonInfoDao.clear acquires and releases it.
 */
package app.balloon.gns;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class InfoDeleteAllStatement extends SharedSQLiteStatement {
    public InfoDeleteAllStatement(AppDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM balloon_info";
        return query;
    }
}
