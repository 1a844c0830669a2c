package app.dao2;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * COUNT always returns exactly one row and counts only non-NULL serial values. For example, 3 rows
 * with one NULL serial give 2, and an empty table gives 0.
 */
public final class NewBalloonCountQuery implements Callable<Long> {
    public final l1.u_2 sqlQuery;
    public final NewBalloonDaoImpl dao;

    public NewBalloonCountQuery(NewBalloonDaoImpl newBalloonDaoImpl, l1.u_2 sqlQuery) {
        this.dao = newBalloonDaoImpl;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final Long call() {
        Long count;
        Cursor cursor = n1.c_2.b(this.dao.database, this.sqlQuery, false);
        try {
            if (cursor.moveToFirst()) {
                // A NULL or absent first column leaves count null, which leads to the throw below.
                count = cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
            } else {
                count = null;
            }
            if (count != null) {
                return count;
            }
            // A COUNT query always returns one non-NULL row, so it does not reach this throw.
            throw new l1.f_2("Query returned empty result set: " + this.sqlQuery.a);
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.sqlQuery.c();
    }
}
