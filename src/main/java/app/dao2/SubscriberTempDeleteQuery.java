/*
 * Supplies the shared DELETE that removes every subscriber_temp row whose kod equals the single
 * bound value.
 */
package app.dao2;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SubscriberTempDeleteQuery extends SharedSQLiteStatement {
    public SubscriberTempDeleteQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM subscriber_temp WHERE kod = ?";
    }
}
