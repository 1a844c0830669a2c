/*
 * Supplies the shared DELETE that removes every new_ballon_rgs row whose serial equals the single
 * bound value.
 */
package app.dao2;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NewBalloonDeleteQuery extends SharedSQLiteStatement {
    public NewBalloonDeleteQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM new_ballon_rgs WHERE serial = ?";
    }
}
