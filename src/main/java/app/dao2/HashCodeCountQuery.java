package app.dao2;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Reads a single long from the first column of the first row of query.
 */
public final class HashCodeCountQuery implements Callable {
    public final HashCodeDaoImpl dao;
    public final l1.u_2 query;

    public HashCodeCountQuery(HashCodeDaoImpl dao, l1.u_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = n1.c_2.b(dao.database, query, false);
        try {
            Long l = null;
            // COUNT(code) returns exactly one row, even on an empty table. An empty table
            // therefore yields 0, not the exception below. The exception is reached only if there
            // is no row or the value is NULL.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                l = Long.valueOf(cursor.getLong(0));
            }
            if (l != null) {
                return l;
            }
            throw new l1.f_2("Query returned empty result set: " + query.a);
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        query.c();
    }
}
