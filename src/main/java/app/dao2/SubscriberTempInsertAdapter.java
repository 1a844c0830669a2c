package app.dao2;

import uz.ssd.egaz.entity.balloon.SubscriberTemp;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Inserts into subscriber_temp and replaces a row whose key already exists. Both kod and timeHour
 * are bound with no null branch.
 */
public final class SubscriberTempInsertAdapter extends l1.g_2 {
    public SubscriberTempInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `subscriber_temp` (`kod`,`timeHour`) VALUES (?,?)";
    }

    @Override
    public final void d(p1.f_2 supportSQLiteStatement, Object entity) {
        SubscriberTemp subscriberTemp = (SubscriberTemp) entity;
        supportSQLiteStatement.V(1, subscriberTemp.getKod());
        supportSQLiteStatement.V(2, subscriberTemp.getTimeHour());
    }
}
