package app.balloon.gns;

import java.util.concurrent.atomic.AtomicBoolean;

import uz.ssd.egaz.model.data.database.AppDatabase;

public final class BalloonInfoDao implements TimestampCache {

    public final l1.s_2 database;

    public final InfoDeleteByCodeStatement infoDeleteByCodeStatement;

    public final InfoDeleteAllStatement infoDeleteAllStatement;

    public BalloonInfoDao(AppDatabase __db) {
        this.database = __db;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.infoDeleteByCodeStatement = new InfoDeleteByCodeStatement(__db);
        this.infoDeleteAllStatement = new InfoDeleteAllStatement(__db);
    }

    @Override
    public void remove(long id) {
        database.b();
        p1.f_2 stmt = infoDeleteByCodeStatement.a();
        long $value;
        int _argIndex = 1;
        $value = id;
        // id binds as the code to delete; an unknown code deletes nothing.
        stmt.V(_argIndex, $value);
        database.c();
        // m() follows only a normal return from H(); j() and the c call on
        // infoDeleteByCodeStatement run on every path.
        try {
            stmt.H();
            database.m();
        } finally {
            database.j();
            infoDeleteByCodeStatement.c(stmt);
        }
    }

    @Override
    public db.a_2 getAll() {
        // A row with a NULL applied_kod_balloon is not counted either, since != against NULL is
        // never true. COUNT(code) also skips a NULL code.
        final String _sql = "SELECT COUNT(code) FROM balloon_info WHERE applied_kod_balloon != ?";
        final l1.u_2 _statement = l1.u_2.a(1, _sql);
        int _argIndex = 1;
        _statement.D(_argIndex, "");
        return a2.a_2.p(new CountNotAppliedQuery(this, _statement));
    }

    @Override
    public void clear() {
        database.b();
        final p1.f_2 _stmt = infoDeleteAllStatement.a();
        database.c();
        // m() follows only a normal return from H(); j() and c(_stmt) run on every path.
        try {
            _stmt.H();
            database.m();
        } finally {
            database.j();
            infoDeleteAllStatement.c(_stmt);
        }
    }

    @Override
    public db.a_2 getLatest() {
        // Counts rows whose local_id is not 0. A NULL local_id or a NULL code is left out of the
        // count.
        final String _sql = "SELECT COUNT(code) FROM balloon_info WHERE local_id != ?";
        final l1.u_2 _statement = l1.u_2.a(1, _sql);
        int _argIndex = 1;
        _statement.V(_argIndex, 0);
        return a2.a_2.p(new CountNotLocalQuery(this, _statement));
    }
}
