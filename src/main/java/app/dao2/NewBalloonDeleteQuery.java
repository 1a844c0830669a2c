package app.dao2;

import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Deletes new_ballon_rgs rows whose serial equals parameter 1. A null serial matches nothing.
 */
public final class NewBalloonDeleteQuery extends l1.x_2 {
    public NewBalloonDeleteQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM new_ballon_rgs WHERE serial = ?";
    }
}
