package app.dao2;

import uz.ssd.egaz.entity.balloon.LocalBalloons;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Writes LocalBalloons into local_balloons. When the key already exists, SQLite deletes the old
 * row and inserts this one.
 */
public final class LocalBalloonReplaceAdapter extends l1.g_2 {
    public LocalBalloonReplaceAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `local_balloons` (`id`,`rgn`,`org`,`kod`,`sts`,`lr`,`id_numb`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Parameter numbers are 1-based and must follow the column order in b(): id, rgn, org, kod,
     * sts, lr, id_numb.
     */
    @Override
    public final void d(p1.f_2 supportSQLiteStatement, Object entity) {
        LocalBalloons localBalloons = (LocalBalloons) entity;
        supportSQLiteStatement.V(1, localBalloons.getId());
        supportSQLiteStatement.V(2, localBalloons.getRgn());
        supportSQLiteStatement.V(3, localBalloons.getOrg());
        // kod, lr and id_numb take the v0 branch when null. id, rgn, org and sts are bound
        // unconditionally.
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
