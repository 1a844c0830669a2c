/*
 * Tells Room how to write a HashCodeBalloon into hash_codes: the SQL text, and how each field
 * binds to its placeholder. INSERT OR REPLACE makes a row that clashes with a unique constraint
 * overwrite the stored one instead of failing.
 */
package app.dao2;

import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HashCodeInsertAdapter extends EntityInsertionAdapter {
    public HashCodeInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `hash_codes` (`code`,`abbottKod`,`idRequest`,`location_lon`,`location_lat`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        HashCodeBalloon hashCodeBalloon = (HashCodeBalloon) obj;
        // Placeholders 1–5 follow the column list in createQuery. Changing either order alone
        // writes values into the wrong columns.
        sqliteStatement.bindLong(1, hashCodeBalloon.getCode());
        // The three string fields may be null and are then bound as SQL NULL. The two numeric
        // fields are bound without a null check.
        if (hashCodeBalloon.getAbbottKod() == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, hashCodeBalloon.getAbbottKod());
        }
        sqliteStatement.bindLong(3, hashCodeBalloon.getIdRequest());
        if (hashCodeBalloon.getLocation_lon() == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, hashCodeBalloon.getLocation_lon());
        }
        if (hashCodeBalloon.getLocation_lat() == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, hashCodeBalloon.getLocation_lat());
        }
    }
}
