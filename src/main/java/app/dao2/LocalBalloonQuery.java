package app.dao2;

import android.database.Cursor;

import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.balloon.LocalBalloons;

/**
 * Reads the first row of sqlQuery as LocalBalloons. findActiveByKod adds limit 1, so only one row
 * is returned.
 */
public final class LocalBalloonQuery implements Callable<LocalBalloons> {
    public final l1.u_2 sqlQuery;
    public final LocalBalloonDaoImpl dao;

    public LocalBalloonQuery(LocalBalloonDaoImpl localBalloonDaoImpl, l1.u_2 sqlQuery) {
        this.dao = localBalloonDaoImpl;
        this.sqlQuery = sqlQuery;
    }

    /**
     * A fresh cursor per call is closed in finally, including when the constructor or getters
     * throw.
     */
    @Override
    public final LocalBalloons call() {
        LocalBalloons localBalloons;
        Cursor cursor = n1.c_2.b(this.dao.database, this.sqlQuery, false);
        try {
            int idIndex = n1.b_2.b(cursor, "id");
            int rgnIndex = n1.b_2.b(cursor, "rgn");
            int orgIndex = n1.b_2.b(cursor, "org");
            int kodIndex = n1.b_2.b(cursor, "kod");
            int stsIndex = n1.b_2.b(cursor, "sts");
            int lrIndex = n1.b_2.b(cursor, "lr");
            int idNumbIndex = n1.b_2.b(cursor, "id_numb");
            if (cursor.moveToFirst()) {
                // Constructor order is id, rgn, org, kod, sts, lr, id_numb. Only kod, lr and
                // id_numb are null-checked.
                localBalloons = new LocalBalloons(cursor.getLong(idIndex), cursor.getInt(rgnIndex), cursor.getInt(orgIndex), cursor.isNull(kodIndex) ? null : cursor.getString(kodIndex), cursor.getInt(stsIndex), cursor.isNull(lrIndex) ? null : cursor.getString(lrIndex), cursor.isNull(idNumbIndex) ? null : Integer.valueOf(cursor.getInt(idNumbIndex)));
            } else {
                localBalloons = null;
            }
            if (localBalloons != null) {
                return localBalloons;
            }
            // Zero matching rows throw l1.f_2 with the SQL text rather than returning null.
            throw new l1.f_2("Query returned empty result set: " + this.sqlQuery.a);
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs only at garbage collection, so the bound sqlQuery survives repeated call() runs.
     */
    @Override
    public final void finalize() {
        this.sqlQuery.c();
    }
}
