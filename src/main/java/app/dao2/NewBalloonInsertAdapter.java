/*
 * Turns a NewBalloonInfo entity into an INSERT OR REPLACE on new_ballon_rgs, so a row that clashes
 * with a stored one on a uniqueness constraint replaces it rather than failing.
 */
package app.dao2;

import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NewBalloonInsertAdapter extends EntityInsertionAdapter {
    public NewBalloonInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `new_ballon_rgs` (`serial`,`country`,`kg`,`dt_expired`,`dt_manufacture`,`physical`,`description`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The cast is unchecked, so any other type throws ClassCastException. Positions follow the
        // column list: serial, country, kg, dt_expired, dt_manufacture, physical, description.
        NewBalloonInfo newBalloonInfo = (NewBalloonInfo) entity;
        // Each String field is checked and bound as NULL when absent, while kg and physical go to
        // bindLong without a null check.
        if (newBalloonInfo.getSerial() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, newBalloonInfo.getSerial());
        }
        if (newBalloonInfo.getCountry() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, newBalloonInfo.getCountry());
        }
        supportSQLiteStatement.bindLong(3, newBalloonInfo.getKg());
        if (newBalloonInfo.getDt_expired() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, newBalloonInfo.getDt_expired());
        }
        if (newBalloonInfo.getDt_manufacture() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, newBalloonInfo.getDt_manufacture());
        }
        supportSQLiteStatement.bindLong(6, newBalloonInfo.getPhysical());
        if (newBalloonInfo.getDescription() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, newBalloonInfo.getDescription());
        }
    }
}
