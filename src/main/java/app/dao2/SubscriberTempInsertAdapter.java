/*
 * Turns a SubscriberTemp into an INSERT OR REPLACE of its kod and timeHour, binding both with
 * bindLong in column order, so a row clashing with a stored one on a uniqueness constraint
 * replaces it.
 */
package app.dao2;

import uz.ssd.egaz.entity.balloon.SubscriberTemp;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SubscriberTempInsertAdapter extends EntityInsertionAdapter {
    public SubscriberTempInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `subscriber_temp` (`kod`,`timeHour`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The cast is unchecked, so any other entity type throws ClassCastException.
        SubscriberTemp subscriberTemp = (SubscriberTemp) entity;
        supportSQLiteStatement.bindLong(1, subscriberTemp.getKod());
        supportSQLiteStatement.bindLong(2, subscriberTemp.getTimeHour());
    }
}
