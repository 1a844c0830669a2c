/*
 * Runs the new_ballon_rgs query that the DAO has already bound and maps every row, in cursor
 * order, to a NewBalloonInfo for Single.fromCallable in NewBalloonDaoImpl. Unlike the single-row
 * callables it does not throw for zero rows. The pooled query is handed back in finalize, not
 * after call().
 */
package app.dao2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class NewBalloonListQuery implements Callable<List<NewBalloonInfo>> {
    public final RoomSQLiteQuery sqlQuery;
    public final NewBalloonDaoImpl dao;

    public NewBalloonListQuery(NewBalloonDaoImpl newBalloonDaoImpl, RoomSQLiteQuery sqlQuery) {
        this.dao = newBalloonDaoImpl;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final List<NewBalloonInfo> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.sqlQuery, false);
        try {
            // Column positions are found by name once before the loop, so SELECT * may return
            // columns in any order; a missing column throws.
            int serialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serial");
            int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int kgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kg");
            int dtExpiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dt_expired");
            int dtManufactureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dt_manufacture");
            int physicalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "physical");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            // The list is sized to the row count, and moveToNext starts before the first row, so
            // three rows give three passes and an empty table returns an empty list.
            ArrayList<NewBalloonInfo> infos = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // description starts as null and is set only when the column holds a value,
                // matching the isNull checks on the other text columns.
                String description = null;
                String serial = cursor.isNull(serialIndex) ? null : cursor.getString(serialIndex);
                String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                int kg = cursor.getInt(kgIndex);
                String dtExpired = cursor.isNull(dtExpiredIndex) ? null : cursor.getString(dtExpiredIndex);
                String dtManufacture = cursor.isNull(dtManufactureIndex) ? null : cursor.getString(dtManufactureIndex);
                long physical = cursor.getLong(physicalIndex);
                if (!cursor.isNull(descriptionIndex)) {
                    description = cursor.getString(descriptionIndex);
                }
                infos.add(new NewBalloonInfo(serial, country, kg, dtExpired, dtManufacture, physical, description));
            }
            return infos;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.sqlQuery.release();
    }
}
