package app.dao;

import uz.ssd.egaz.entity.DictionaryReserve;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * {@link ReserveCalculator} backed by the dictionary_rezevr table.
 */
public final class ReserveDaoImpl
        implements ReserveCalculator {
    public final l1.s_2 database;
    public final ReserveInsertAdapter reserveInsertAdapter;

    /**
     * Inserts or replaces the reserve row and returns its row id.
     */
    @Override
    public long calculateReserve(DictionaryReserve dictionaryReserve) {
        database.b();
        database.c();
        try {
            long _result;
            // stmt is taken inside the outer try, so j() runs even if a() throws. The inner
            // finally hands it back through c(stmt) before m() is reached.
            final p1.f_2 stmt = reserveInsertAdapter.a();
            try {
                reserveInsertAdapter.d(stmt, dictionaryReserve);
                _result = stmt.X0();
            } finally {
                reserveInsertAdapter.c(stmt);
            }
            // m() is skipped when binding or X0() throws, but j() still runs.
            database.m();
            return _result;
        } finally {
            database.j();
        }
    }

    @Override
    public db.a_2 getSource() {
        final String _sql = "SELECT * FROM dictionary_rezevr";
        final l1.u_2 _statement = l1.u_2.a(0, _sql);
        return a2.a_2.p(new ReserveQueryCallable(this, _statement));
    }

    public ReserveDaoImpl(AppDatabase __db) {
        database = __db;
        reserveInsertAdapter = new ReserveInsertAdapter(__db);
    }
}
