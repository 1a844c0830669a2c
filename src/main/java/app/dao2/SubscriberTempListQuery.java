/*
 * Runs the subscriber_temp query that the DAO has already bound and maps each row to a
 * SubscriberTemp of kod and timeHour, for Single.fromCallable in SubscriberTempDaoImpl. Zero rows
 * give an empty list, and the pooled query is handed back in finalize.
 */
package app.dao2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.balloon.SubscriberTemp;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class SubscriberTempListQuery implements Callable<List<SubscriberTemp>> {
    public final RoomSQLiteQuery sqlQuery;
    public final SubscriberTempDaoImpl dao;

    public SubscriberTempListQuery(SubscriberTempDaoImpl subscriberTempDaoImpl, RoomSQLiteQuery sqlQuery) {
        this.dao = subscriberTempDaoImpl;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final List<SubscriberTemp> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.sqlQuery, false);
        try {
            int kodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kod");
            int timeHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeHour");
            ArrayList<SubscriberTemp> temps = new ArrayList<>(cursor.getCount());
            // Both columns are read with getLong, so two matching rows produce a two-element list
            // in cursor order.
            while (cursor.moveToNext()) {
                temps.add(new SubscriberTemp(cursor.getLong(kodIndex), cursor.getLong(timeHourIndex)));
            }
            return temps;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.sqlQuery.release();
    }
}
