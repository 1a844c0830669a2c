/*
 * Turns a LocalBalloons entity into an INSERT OR IGNORE on local_balloons, so a row that would
 * break a uniqueness constraint is dropped without an error and the stored row is left as it was.
 */
package app.dao2;

import uz.ssd.egaz.entity.balloon.LocalBalloons;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalBalloonIgnoreAdapter extends EntityInsertionAdapter {
    public LocalBalloonIgnoreAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `local_balloons` (`id`,`rgn`,`org`,`kod`,`sts`,`lr`,`id_numb`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The cast is unchecked, so any other type throws ClassCastException. Positions 1 to 7
        // follow the column list in createQuery; kod, lr and id_numb are bound as NULL when
        // absent, and the other fields are bound as numbers without a null check.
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
    }
}
