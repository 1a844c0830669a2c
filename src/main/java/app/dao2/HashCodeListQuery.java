package app.dao2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon;

/**
 * Turns every row of query into a HashCodeBalloon, in cursor order.
 */
public final class HashCodeListQuery implements Callable {
    public final HashCodeDaoImpl dao;
    public final l1.u_2 query;

    public HashCodeListQuery(HashCodeDaoImpl dao, l1.u_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = n1.c_2.b(this.dao.database, query, false);
        try {
            // Column positions are looked up by name once, before the loop, so reading does not
            // depend on the column order of SELECT *.
            int codeIndex = n1.b_2.b(cursor, "code");
            int abbottKodIndex = n1.b_2.b(cursor, "abbottKod");
            int idRequestIndex = n1.b_2.b(cursor, "idRequest");
            int locationLonIndex = n1.b_2.b(cursor, "location_lon");
            int locationLatIndex = n1.b_2.b(cursor, "location_lat");
            // The list is presized to the row count. An empty table gives an empty list, not null.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long code = cursor.getLong(codeIndex);
                // The three text columns map SQL NULL to Java null. code and idRequest are read as
                // primitives.
                String abbottKod = cursor.isNull(abbottKodIndex) ? null : cursor.getString(abbottKodIndex);
                int idRequest = cursor.getInt(idRequestIndex);
                String locationLon = cursor.isNull(locationLonIndex) ? null : cursor.getString(locationLonIndex);
                String locationLat = cursor.isNull(locationLatIndex) ? null : cursor.getString(locationLatIndex);
                result.add(new HashCodeBalloon(code, abbottKod, idRequest, locationLon, locationLat));
            }
            return result;
        } finally {
            // The cursor is closed even if building a row throws.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // This runs when the callable is garbage collected, not at the end of call(), so query can
        // be reused across several calls.
        query.c();
    }
}
