/*
 * Runs a subscriber_list query that the DAO has already bound and maps its first row to a
 * SubscribersFromLocal, for Single.fromCallable in SubscriberDaoImpl.findByKod. Column positions
 * are resolved by name, and nullable columns are read through isNull checks. The pooled query is
 * handed back in finalize, so it stays bound across repeated calls.
 */
package app.dao2;

import android.database.Cursor;

import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.balloon.SubscribersFromLocal;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EmptyResultSetException;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class SubscriberQuery implements Callable<SubscribersFromLocal> {
    public final RoomSQLiteQuery sqlQuery;
    public final SubscriberDaoImpl dao;

    public SubscriberQuery(SubscriberDaoImpl dao, RoomSQLiteQuery sqlQuery) {
        this.dao = dao;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final SubscribersFromLocal call() {
        SubscribersFromLocal local;
        Cursor cursor = DBUtil.query(this.dao.database, this.sqlQuery, false);
        try {
            // Eleven column positions are looked up by name before any row is read, so a result
            // missing any of them throws even when it holds no rows.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int kodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kod");
            int mobileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
            int idOrgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_org");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int depositIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deposit");
            int inspIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insp");
            int rdtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rdt");
            int rgsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rgs_name");
            int avaiQtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avai_qty");
            // moveToFirst() is false for zero rows, and that case ends in the EmptyResultSetException throw below
            // rather than a null return.
            if (cursor.moveToFirst()) {
                // Only id is read straight as a number; every other column goes through isNull, so
                // NULL text stays null and a NULL id_org or avai_qty becomes a null Integer.
                long id = cursor.getLong(idIndex);
                String rgsName = null;
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String kod = cursor.isNull(kodIndex) ? null : cursor.getString(kodIndex);
                String mobile = cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex);
                Integer idOrg = cursor.isNull(idOrgIndex) ? null : Integer.valueOf(cursor.getInt(idOrgIndex));
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String deposit = cursor.isNull(depositIndex) ? null : cursor.getString(depositIndex);
                String insp = cursor.isNull(inspIndex) ? null : cursor.getString(inspIndex);
                String rdt = cursor.isNull(rdtIndex) ? null : cursor.getString(rdtIndex);
                if (!cursor.isNull(rgsNameIndex)) {
                    rgsName = cursor.getString(rgsNameIndex);
                }
                // Argument order matters: rdt comes before rgsName and avai_qty is last, and
                // swapping two String arguments would still compile but fill the wrong fields.
                local = new SubscribersFromLocal(id, name, kod, mobile, idOrg, status, deposit, insp, rdt, rgsName, cursor.isNull(avaiQtyIndex) ? null : Integer.valueOf(cursor.getInt(avaiQtyIndex)));
            } else {
                local = null;
            }
            if (local != null) {
                return local;
            }
            throw new EmptyResultSetException("Query returned empty result set: " + this.sqlQuery.getSql());
        } finally {
            cursor.close();
        }
    }

    /**
     * The query is released only when this callable is garbage-collected, so each subscription of
     * the same Single reuses the bound kod.
     */
    @Override
    public final void finalize() {
        this.sqlQuery.release();
    }
}
