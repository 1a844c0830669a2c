/*
 * Shared delete statement that the DAO's clear runs to remove every row of ballon_gns_request in a
 * single statement.
 */
package app.balloon.gns;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteAllBalloonRequestsStatement extends SharedSQLiteStatement {
    public DeleteAllBalloonRequestsStatement(final AppDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM ballon_gns_request";
        return _query;
    }
}
