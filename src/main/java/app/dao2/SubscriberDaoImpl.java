package app.dao2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import uz.ssd.egaz.entity.balloon.SubscribersFromLocal;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * DAO for subscriber_list. Writes run between database.c() and database.j(), and m() is reached
 * only when the write did not throw.
 */
public final class SubscriberDaoImpl implements BalloonInfoDaoContract {
    public final l1.s_2 database;
    public final SubscriberInsertAdapter insertAdapter;

    public SubscriberDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new SubscriberInsertAdapter(appDatabase);
    }

    @Override
    public final void insert(SubscribersFromLocal subscribersFromLocal) {
        // b() comes before c(). j() in finally runs even when f throws, and in that case m() is
        // skipped.
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.f(subscribersFromLocal);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        this.database.b();
        this.database.c();
        try {
            ArrayList ids = this.insertAdapter.g(list);
            this.database.m();
            return ids;
        } finally {
            this.database.j();
        }
    }

    /**
     * This method opens no cursor itself. SubscriberQuery does that in call(), and throws there
     * when no row has this kod.
     */
    @Override
    public final db.a_2 findByKod(String kod) {
        l1.u_2 sqlQuery = l1.u_2.a(1, "SELECT * FROM subscriber_list WHERE kod = ?");
        sqlQuery.D(1, kod);
        return a2.a_2.p(new SubscriberQuery(this, sqlQuery));
    }

    /**
     * EXISTS yields exactly one row holding 1 or 0, so a non-zero getInt(0) means the table has at
     * least one row. c() on sqlQuery runs in finally right after this single use.
     */
    @Override
    public final boolean exists() {
        l1.u_2 sqlQuery = l1.u_2.a(0, "SELECT EXISTS (SELECT 1 FROM subscriber_list)");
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
}
