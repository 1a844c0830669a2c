package app.balloon.gns;

import uz.ssd.egaz.model.data.database.AppDatabase;

public final class InfoDeleteAllStatement extends l1.x_2 {
    public InfoDeleteAllStatement(AppDatabase __db) {
        super(__db);
    }

    @Override
    public String b() {
        final String query = "DELETE FROM balloon_info";
        return query;
    }
}
