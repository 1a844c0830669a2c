/*
 * Shared delete statement with one parameter; the DAO's removeAt binds it to the id_request of the
 * row to remove.
 */
package app.balloon.gns;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteBalloonRequestStatement extends SharedSQLiteStatement {
    public DeleteBalloonRequestStatement(final AppDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM ballon_gns_request WHERE  id_request = ?";
        return _query;
    }
}
