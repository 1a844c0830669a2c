/*
 * Supplies Room with a reusable delete of the balloon_info rows matching one code;
 * BalloonInfoDao.remove binds that value as parameter 1.
 */
package app.balloon.gns;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class InfoDeleteByCodeStatement extends SharedSQLiteStatement {
    public InfoDeleteByCodeStatement(AppDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM balloon_info WHERE code = ?";
        return query;
    }
}
