package app.dao2;

import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Writes NewBalloonInfo into new_ballon_rgs, replacing any row with the same key. The table name
 * must stay exactly as in the other statements.
 */
public final class NewBalloonInsertAdapter extends l1.g_2 {
    public NewBalloonInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `new_ballon_rgs` (`serial`,`country`,`kg`,`dt_expired`,`dt_manufacture`,`physical`,`description`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Parameter order must follow b(). The five string fields take v0 when null.
     */
    @Override
    public final void d(p1.f_2 supportSQLiteStatement, Object entity) {
        NewBalloonInfo newBalloonInfo = (NewBalloonInfo) entity;
        if (newBalloonInfo.getSerial() == null) {
            supportSQLiteStatement.v0(1);
        } else {
            supportSQLiteStatement.D(1, newBalloonInfo.getSerial());
        }
        if (newBalloonInfo.getCountry() == null) {
            supportSQLiteStatement.v0(2);
        } else {
            supportSQLiteStatement.D(2, newBalloonInfo.getCountry());
        }
        // kg is bound as a number with no null branch, and physical at 6 is handled the same way.
        supportSQLiteStatement.V(3, newBalloonInfo.getKg());
        if (newBalloonInfo.getDt_expired() == null) {
            supportSQLiteStatement.v0(4);
        } else {
            supportSQLiteStatement.D(4, newBalloonInfo.getDt_expired());
        }
        if (newBalloonInfo.getDt_manufacture() == null) {
            supportSQLiteStatement.v0(5);
        } else {
            supportSQLiteStatement.D(5, newBalloonInfo.getDt_manufacture());
        }
        supportSQLiteStatement.V(6, newBalloonInfo.getPhysical());
        if (newBalloonInfo.getDescription() == null) {
            supportSQLiteStatement.v0(7);
        } else {
            supportSQLiteStatement.D(7, newBalloonInfo.getDescription());
        }
    }
}
