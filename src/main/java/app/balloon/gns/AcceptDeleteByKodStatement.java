/*
 * Supplies Room with a reusable delete of the ballon_gns_accept rows matching one applied_kod;
 * BalloonGnsAcceptDao.remove binds that value as parameter 1.
 */
package app.balloon.gns;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AcceptDeleteByKodStatement extends SharedSQLiteStatement {
    public AcceptDeleteByKodStatement(AppDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM ballon_gns_accept WHERE applied_kod = ?";
        return query;
    }
}
