package app.dao2;

import uz.ssd.egaz.entity.balloon.LocalBalloons;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * UPDATE OR ABORT stops this statement on a constraint violation and undoes only its own changes.
 * Earlier statements keep theirs.
 */
public final class LocalBalloonUpdateAdapter extends l1.g_2 {
    public LocalBalloonUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `local_balloons` SET `id` = ?,`rgn` = ?,`org` = ?,`kod` = ?,`sts` = ?,`lr` = ?,`id_numb` = ? WHERE `id` = ?";
    }

    /**
     * Parameters 1 to 7 fill the SET list in column order. Parameter 8 is the WHERE key.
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
        // id is bound both to SET and to WHERE, so the row keeps its key. A missing id updates
        // zero rows; it never inserts.
        supportSQLiteStatement.V(8, localBalloons.getId());
    }
}
