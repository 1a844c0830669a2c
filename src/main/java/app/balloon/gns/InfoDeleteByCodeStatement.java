package app.balloon.gns;

import uz.ssd.egaz.model.data.database.AppDatabase;

public final class InfoDeleteByCodeStatement extends l1.x_2 {
    public InfoDeleteByCodeStatement(AppDatabase __db) {
        super(__db);
    }

    @Override
    public String b() {
        final String query = "DELETE FROM balloon_info WHERE code = ?";
        return query;
    }
}
