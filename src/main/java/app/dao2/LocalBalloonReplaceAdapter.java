/*
 * Turns a LocalBalloons entity into an INSERT OR REPLACE on local_balloons. When a new row clashes
 * with a stored one on a uniqueness constraint, SQLite deletes the old row and writes the new one,
 * so replaceAll acts as an upsert.
 */
package app.dao2;

import uz.ssd.egaz.entity.balloon.LocalBalloons;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalBalloonReplaceAdapter extends EntityInsertionAdapter {
    public LocalBalloonReplaceAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `local_balloons` (`id`,`rgn`,`org`,`kod`,`sts`,`lr`,`id_numb`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Binding order matches the column list: id, rgn, org, kod, sts, lr, id_numb. kod, lr and
        // id_numb are bound as NULL when absent, and id_numb is widened from int to long.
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
