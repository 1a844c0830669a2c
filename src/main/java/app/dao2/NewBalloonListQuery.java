package app.dao2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo;

/**
 * Reads every new_ballon_rgs row. An empty table gives an empty list.
 */
public final class NewBalloonListQuery implements Callable<List<NewBalloonInfo>> {
    public final l1.u_2 sqlQuery;
    public final NewBalloonDaoImpl dao;

    public NewBalloonListQuery(NewBalloonDaoImpl newBalloonDaoImpl, l1.u_2 sqlQuery) {
        this.dao = newBalloonDaoImpl;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final List<NewBalloonInfo> call() {
        Cursor cursor = n1.c_2.b(this.dao.database, this.sqlQuery, false);
        try {
            int serialIndex = n1.b_2.b(cursor, "serial");
            int countryIndex = n1.b_2.b(cursor, "country");
            int kgIndex = n1.b_2.b(cursor, "kg");
            int dtExpiredIndex = n1.b_2.b(cursor, "dt_expired");
            int dtManufactureIndex = n1.b_2.b(cursor, "dt_manufacture");
            int physicalIndex = n1.b_2.b(cursor, "physical");
            int descriptionIndex = n1.b_2.b(cursor, "description");
            // Presized from getCount(), and the cursor is closed in finally even if a row read
            // throws.
            ArrayList<NewBalloonInfo> infos = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // description stays null unless the column holds a value, giving the same result
                // as the ternaries above.
                String description = null;
                String serial = cursor.isNull(serialIndex) ? null : cursor.getString(serialIndex);
                String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                // kg is read as int and physical as long, neither with an isNull check.
                int kg = cursor.getInt(kgIndex);
                String dtExpired = cursor.isNull(dtExpiredIndex) ? null : cursor.getString(dtExpiredIndex);
                String dtManufacture = cursor.isNull(dtManufactureIndex) ? null : cursor.getString(dtManufactureIndex);
                long physical = cursor.getLong(physicalIndex);
                if (!cursor.isNull(descriptionIndex)) {
                    description = cursor.getString(descriptionIndex);
                }
                // Constructor order is serial, country, kg, dtExpired, dtManufacture, physical,
                // description.
                infos.add(new NewBalloonInfo(serial, country, kg, dtExpired, dtManufacture, physical, description));
            }
            return infos;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs only at garbage collection, not after call().
     */
    @Override
    public final void finalize() {
        this.sqlQuery.c();
    }
}
