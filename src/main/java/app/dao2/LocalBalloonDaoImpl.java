package app.dao2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import uz.ssd.egaz.entity.balloon.LocalBalloons;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * DAO for local_balloons. Each write calls b(), then c(), runs the statement, then m(), with j()
 * in finally; m() is skipped when the statement throws.
 */
public final class LocalBalloonDaoImpl implements InspectorDaoContract {
    public final l1.s_2 database;
    public final LocalBalloonDeleteQuery deleteAdapter;
    public final LocalBalloonIgnoreAdapter ignoreAdapter;
    public final LocalBalloonReplaceAdapter replaceAdapter;
    public final LocalBalloonUpdateAdapter updateAdapter;

    public LocalBalloonDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.replaceAdapter = new LocalBalloonReplaceAdapter(appDatabase);
        this.ignoreAdapter = new LocalBalloonIgnoreAdapter(appDatabase);
        this.updateAdapter = new LocalBalloonUpdateAdapter(appDatabase);
        new AtomicBoolean(false);
        this.deleteAdapter = new LocalBalloonDeleteQuery(appDatabase);
    }

    @Override
    public final boolean exists() {
        l1.u_2 sqlQuery = l1.u_2.a(0, "SELECT EXISTS (SELECT 1 FROM local_balloons)");
        this.database.b();
        boolean result = false;
        Cursor cursor = n1.c_2.b(this.database, sqlQuery, false);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            cursor.close();
            sqlQuery.c();
        }
    }

    /**
     * This is a read followed by a separate update. Only sts changes, to 6, and every other column
     * is written back as findByKod read it.
     */
    @Override
    public final void updateStatusByKod(String kod) {
        LocalBalloons balloon = findByKod(kod);
        balloon.setSts(6);
        updateBalloon(balloon);
    }

    /**
     * Rows whose key already exists are overwritten; all rows are written between one c() and one
     * j().
     */
    @Override
    public final void replaceAll(ArrayList balloons) {
        this.database.b();
        this.database.c();
        try {
            this.replaceAdapter.e(balloons);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    /**
     * The statement is bound before c(). deleteAdapter.c(statement) in finally runs even when H()
     * throws.
     */
    @Override
    public final void deleteByKod(String kod) {
        this.database.b();
        p1.f_2 statement = this.deleteAdapter.a();
        // Since kod = NULL is never true in SQL, a null kod deletes no rows.
        if (kod == null) {
            statement.v0(1);
        } else {
            statement.D(1, kod);
        }
        this.database.c();
        try {
            statement.H();
            this.database.m();
        } finally {
            this.database.j();
            this.deleteAdapter.c(statement);
        }
    }

    /**
     * Rows whose key already exists keep their stored values.
     */
    @Override
    public final void ignoreAll(List<LocalBalloons> list) {
        this.database.b();
        this.database.c();
        try {
            this.ignoreAdapter.e(list);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    /**
     * Skips rows with sts 3 and returns at most one row. With no match, LocalBalloonQuery throws.
     */
    @Override
    public final db.a_2 findActiveByKod(long kod) {
        l1.u_2 sqlQuery = l1.u_2.a(1, "SELECT * FROM local_balloons WHERE kod = ? and (sts != 3) limit 1");
        sqlQuery.V(1, kod);
        return a2.a_2.p(new LocalBalloonQuery(this, sqlQuery));
    }

    /**
     * Placeholder 1 is id_numb and 2 is kod, matching the method's parameter order.
     */
    @Override
    public final db.a_2 findByIdNumAndKod(int idNumb, long kod) {
        l1.u_2 sqlQuery = l1.u_2.a(2, "SELECT * FROM local_balloons WHERE id_numb = ? and kod = ? ");
        sqlQuery.V(1, idNumb);
        sqlQuery.V(2, kod);
        return a2.a_2.p(new LocalBalloonByNumberQuery(this, sqlQuery));
    }

    /**
     * Unlike LocalBalloonQuery, this returns null when nothing matches. If several rows share kod,
     * only the first is read.
     */
    public final LocalBalloons findByKod(String kod) {
        LocalBalloons localBalloons;
        l1.u_2 sqlQuery = l1.u_2.a(1, "SELECT * FROM local_balloons WHERE kod == ?");
        if (kod == null) {
            sqlQuery.v0(1);
        } else {
            sqlQuery.D(1, kod);
        }
        this.database.b();
        Cursor cursor = n1.c_2.b(this.database, sqlQuery, false);
        try {
            int idIndex = n1.b_2.b(cursor, "id");
            int rgnIndex = n1.b_2.b(cursor, "rgn");
            int orgIndex = n1.b_2.b(cursor, "org");
            int kodIndex = n1.b_2.b(cursor, "kod");
            int stsIndex = n1.b_2.b(cursor, "sts");
            int lrIndex = n1.b_2.b(cursor, "lr");
            int idNumbIndex = n1.b_2.b(cursor, "id_numb");
            if (cursor.moveToFirst()) {
                localBalloons = new LocalBalloons(cursor.getLong(idIndex), cursor.getInt(rgnIndex), cursor.getInt(orgIndex), cursor.isNull(kodIndex) ? null : cursor.getString(kodIndex), cursor.getInt(stsIndex), cursor.isNull(lrIndex) ? null : cursor.getString(lrIndex), cursor.isNull(idNumbIndex) ? null : Integer.valueOf(cursor.getInt(idNumbIndex)));
            } else {
                localBalloons = null;
            }
            // c() on sqlQuery runs in finally after the cursor closes, whether a row was found or
            // not.
            return localBalloons;
        } finally {
            cursor.close();
            sqlQuery.c();
        }
    }

    /**
     * Returns the number of rows the UPDATE changed, which is 0 when no row has this id.
     */
    public final int updateBalloon(LocalBalloons localBalloons) {
        this.database.b();
        this.database.c();
        try {
            LocalBalloonUpdateAdapter adapter = this.updateAdapter;
            p1.f_2 statement = adapter.a();
            int updated;
            try {
                adapter.d(statement, localBalloons);
                updated = 0 + statement.H();
            } finally {
                // Runs before m(), even when H() throws.
                adapter.c(statement);
            }
            this.database.m();
            return updated;
        } finally {
            this.database.j();
        }
    }
}
