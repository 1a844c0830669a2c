/*
 * When called, reads every row of hash_codes into an ArrayList of HashCodeBalloon, mapping each
 * column by name. An empty table yields an empty list rather than an error, and the cursor is
 * closed even if reading fails.
 */
package app.dao2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class HashCodeListQuery implements Callable {
    public final HashCodeDaoImpl dao;
    public final RoomSQLiteQuery query;

    public HashCodeListQuery(HashCodeDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, query, false);
        try {
            // Column positions are resolved once, before the loop. A missing column throws here,
            // before any row is read.
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int abbottKodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbottKod");
            int idRequestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idRequest");
            int locationLonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_lon");
            int locationLatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_lat");
            // Sized to the row count, so the list never grows during the loop.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long code = cursor.getLong(codeIndex);
                // Only the three text columns are checked for NULL. code and idRequest are read
                // directly.
                String abbottKod = cursor.isNull(abbottKodIndex) ? null : cursor.getString(abbottKodIndex);
                int idRequest = cursor.getInt(idRequestIndex);
                String locationLon = cursor.isNull(locationLonIndex) ? null : cursor.getString(locationLonIndex);
                String locationLat = cursor.isNull(locationLatIndex) ? null : cursor.getString(locationLatIndex);
                result.add(new HashCodeBalloon(code, abbottKod, idRequest, locationLon, locationLat));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Releases the pooled query only at collection time, because each subscription calls
        // call() again with the same query.
        query.release();
    }
}
