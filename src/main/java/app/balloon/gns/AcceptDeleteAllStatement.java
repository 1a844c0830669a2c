package app.balloon.gns;

import uz.ssd.egaz.model.data.database.AppDatabase;

public final class AcceptDeleteAllStatement extends l1.x_2 {
    public AcceptDeleteAllStatement(AppDatabase __db) {
        super(__db);
    }

    @Override
    public String b() {
        // No WHERE clause, so every row of ballon_gns_accept is removed on each run.
        final String query = "DELETE FROM ballon_gns_accept";
        return query;
    }
}
