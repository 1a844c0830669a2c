package app.dao2;

import java.util.concurrent.atomic.AtomicBoolean;

import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * DAO for new_ballon_rgs. Writes follow b(), c(), statement, m() and j() in finally.
 */
public final class NewBalloonDaoImpl implements LocationProvider {
    public final l1.s_2 database;
    public final NewBalloonDeleteQuery deleteAdapter;
    public final NewBalloonInsertAdapter insertAdapter;

    public NewBalloonDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new NewBalloonInsertAdapter(appDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAdapter = new NewBalloonDeleteQuery(appDatabase);
    }

    /**
     * Returns the X0() result. The adapter's c(statement) runs before m(), whether or not X0()
     * throws.
     */
    @Override
    public final long insert(NewBalloonInfo newBalloonInfo) {
        this.database.b();
        this.database.c();
        try {
            NewBalloonInsertAdapter adapter = this.insertAdapter;
            p1.f_2 statement = adapter.a();
            long rowId;
            try {
                adapter.d(statement, newBalloonInfo);
                rowId = statement.X0();
            } finally {
                // Runs even when binding or X0() throws, and then m() is skipped.
                adapter.c(statement);
            }
            this.database.m();
            return rowId;
        } finally {
            this.database.j();
        }
    }

    /**
     * The statement is bound before c(). deleteAdapter.c(statement) in finally runs even when H()
     * throws.
     */
    @Override
    public final void deleteBySerial(String serial) {
        this.database.b();
        p1.f_2 statement = this.deleteAdapter.a();
        // serial = NULL is never true in SQL, so a null serial deletes nothing.
        if (serial == null) {
            statement.v0(1);
        } else {
            statement.D(1, serial);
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
     * Builds a fresh query object on each call, so each NewBalloonListQuery owns its own.
     */
    @Override
    public final db.a_2 getAll() {
        return a2.a_2.p(new NewBalloonListQuery(this, l1.u_2.a(0, "SELECT * FROM new_ballon_rgs")));
    }

    /**
     * Builds a fresh query object on each call. The count covers non-NULL serial values only.
     */
    @Override
    public final db.a_2 countAll() {
        return a2.a_2.p(new NewBalloonCountQuery(this, l1.u_2.a(0, "SELECT COUNT(serial) FROM new_ballon_rgs")));
    }
}
