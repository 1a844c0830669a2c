/*
 * Turns a LocalBalloons entity into an UPDATE OR ABORT on local_balloons that rewrites all seven
 * columns of the row selected by id; if the change would break a constraint, the statement is
 * aborted and its change undone.
 */
package app.dao2;

import uz.ssd.egaz.entity.balloon.LocalBalloons;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalBalloonUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public LocalBalloonUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `local_balloons` SET `id` = ?,`rgn` = ?,`org` = ?,`kod` = ?,`sts` = ?,`lr` = ?,`id_numb` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Placeholders 1 to 7 fill the SET list and placeholder 8 fills the WHERE clause; both
        // take getId(), so an entity with id 42 rewrites row 42 and leaves its id at 42.
        LocalBalloons localBalloons = (LocalBalloons) entity;
        supportSQLiteStatement.bindLong(1, localBalloons.getId());
        supportSQLiteStatement.bindLong(2, localBalloons.getRgn());
        supportSQLiteStatement.bindLong(3, localBalloons.getOrg());
        if (localBalloons.getKod() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, localBalloons.getKod());
        }
        supportSQLiteStatement.bindLong(5, localBalloons.getSts());
        if (localBalloons.getLr() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, localBalloons.getLr());
        }
        if (localBalloons.getId_numb() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, localBalloons.getId_numb().intValue());
        }
        supportSQLiteStatement.bindLong(8, localBalloons.getId());
    }
}
