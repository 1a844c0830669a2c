/*
 * Supplies Room with a reusable statement that deletes every row of ballon_gns_accept;
 * BalloonGnsAcceptDao.clear acquires and releases it.
 */
package app.balloon.gns;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AcceptDeleteAllStatement extends SharedSQLiteStatement {
    public AcceptDeleteAllStatement(AppDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM ballon_gns_accept";
        return query;
    }
}
