/*
 * Supplies the shared DELETE that removes every local_balloons row whose kod equals the single
 * bound value.
 */
package app.dao2;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LocalBalloonDeleteQuery extends SharedSQLiteStatement {
    public LocalBalloonDeleteQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM local_balloons WHERE kod = ?";
    }
}
