package app.balloon.gns;

import app.room.SharedStatement;

import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Shared statement that empties ballon_gns_request. It has no placeholders, so nothing is bound
 * before it runs.
 */
public class DeleteAllBalloonRequestsStatement extends SharedStatement {
    public DeleteAllBalloonRequestsStatement(final AppDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM ballon_gns_request";
        return _query;
    }
}
