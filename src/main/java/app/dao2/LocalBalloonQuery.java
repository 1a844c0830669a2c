/*
 * Runs a local_balloons query that the DAO has already bound and maps its first row to a
 * LocalBalloons, for use with Single.fromCallable in LocalBalloonDaoImpl. call() closes only its
 * cursor, so the same instance can run again on each subscription. The pooled query object is
 * handed back in finalize.
 */
package app.dao2;

import android.database.Cursor;

import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.balloon.LocalBalloons;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EmptyResultSetException;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class LocalBalloonQuery implements Callable<LocalBalloons> {
    public final RoomSQLiteQuery sqlQuery;
    public final LocalBalloonDaoImpl dao;

    public LocalBalloonQuery(LocalBalloonDaoImpl localBalloonDaoImpl, RoomSQLiteQuery sqlQuery) {
        this.dao = localBalloonDaoImpl;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final LocalBalloons call() {
        LocalBalloons localBalloons;
        Cursor cursor = DBUtil.query(this.dao.database, this.sqlQuery, false);
        try {
            // Column positions are found by name before any row is read, so the column order of
            // SELECT * does not matter, and a missing column throws even when the result is empty.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int rgnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rgn");
            int orgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "org");
            int kodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kod");
            int stsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sts");
            int lrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lr");
            int idNumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_numb");
            // Only the first row is mapped; further rows matched by the WHERE clause are ignored.
            if (cursor.moveToFirst()) {
                localBalloons = new LocalBalloons(cursor.getLong(idIndex), cursor.getInt(rgnIndex), cursor.getInt(orgIndex), cursor.isNull(kodIndex) ? null : cursor.getString(kodIndex), cursor.getInt(stsIndex), cursor.isNull(lrIndex) ? null : cursor.getString(lrIndex), cursor.isNull(idNumbIndex) ? null : Integer.valueOf(cursor.getInt(idNumbIndex)));
            } else {
                localBalloons = null;
            }
            if (localBalloons != null) {
                return localBalloons;
            }
            // Zero matching rows throw EmptyResultSetException with the SQL text rather than returning null.
            throw new EmptyResultSetException("Query returned empty result set: " + this.sqlQuery.getSql());
        } finally {
            cursor.close();
        }
    }

    /**
     * The pooled query goes back to Room only when this object is garbage-collected, so it stays
     * bound for every call() made by repeated subscriptions.
     */
    @Override
    public final void finalize() {
        this.sqlQuery.release();
    }
}
