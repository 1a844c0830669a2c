package app.dao2;

import java.util.concurrent.atomic.AtomicBoolean;

import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Reads and writes the hash_codes table through the insert adapter, the delete query and the count
 * and list callables.
 */
public final class HashCodeDaoImpl implements HashCodeBalloonStore {
    public final HashCodeDeleteQuery deleteQuery;
    public final HashCodeInsertAdapter insertAdapter;
    public final l1.s_2 database;

    public HashCodeDaoImpl(AppDatabase database) {
        this.database = database;
        insertAdapter = new HashCodeInsertAdapter(database);
        new AtomicBoolean(false);
        this.deleteQuery = new HashCodeDeleteQuery(database);
    }

    @Override
    public final db.a_2 countHashCodes() {
        l1.u_2 query = l1.u_2.a(0, "SELECT COUNT(code) FROM hash_codes");
        return a2.a_2.p(new HashCodeCountQuery(this, query));
    }

    @Override
    public final void deleteByCode(long code) {
        database.b();
        // The statement is taken before the try and handed back to deleteQuery in finally. It is
        // therefore returned even when execution throws.
        p1.f_2 statement = deleteQuery.a();
        statement.V(1, code);
        database.c();
        try {
            statement.H();
            // m() is reached only when the delete did not throw, while j() in finally runs on
            // every path.
            database.m();
        } finally {
            database.j();
            deleteQuery.c(statement);
        }
    }

    @Override
    public final void insert(HashCodeBalloon balloon) {
        database.b();
        database.c();
        try {
            insertAdapter.f(balloon);
            // As in deleteByCode, m() runs only after a successful insert and j() runs regardless.
            database.m();
        } finally {
            database.j();
        }
    }

    @Override
    public final db.a_2 getAll() {
        l1.u_2 query = l1.u_2.a(0, "SELECT * FROM hash_codes");
        return a2.a_2.p(new HashCodeListQuery(this, query));
    }
}
