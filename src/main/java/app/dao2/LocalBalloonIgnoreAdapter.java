package app.dao2;

import uz.ssd.egaz.entity.balloon.LocalBalloons;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Same bindings as LocalBalloonReplaceAdapter. Here SQLite skips a row whose key already exists
 * and leaves the stored row untouched.
 */
public final class LocalBalloonIgnoreAdapter extends l1.g_2 {
    public LocalBalloonIgnoreAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `local_balloons` (`id`,`rgn`,`org`,`kod`,`sts`,`lr`,`id_numb`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Parameter order must follow b(). Only kod, lr and id_numb have a null branch.
     */
    @Override
    public final void d(p1.f_2 supportSQLiteStatement, Object entity) {
        LocalBalloons localBalloons = (LocalBalloons) entity;
        supportSQLiteStatement.V(1, localBalloons.getId());
        supportSQLiteStatement.V(2, localBalloons.getRgn());
        supportSQLiteStatement.V(3, localBalloons.getOrg());
        if (localBalloons.getKod() == null) {
            supportSQLiteStatement.v0(4);
        } else {
            supportSQLiteStatement.D(4, localBalloons.getKod());
        }
        supportSQLiteStatement.V(5, localBalloons.getSts());
        if (localBalloons.getLr() == null) {
            supportSQLiteStatement.v0(6);
        } else {
            supportSQLiteStatement.D(6, localBalloons.getLr());
        }
        if (localBalloons.getId_numb() == null) {
            supportSQLiteStatement.v0(7);
        } else {
            supportSQLiteStatement.V(7, localBalloons.getId_numb().intValue());
        }
    }
}
