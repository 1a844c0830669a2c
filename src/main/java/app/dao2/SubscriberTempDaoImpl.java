package app.dao2;

import uz.ssd.egaz.entity.balloon.SubscriberTemp;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * DAO for subscriber_temp. Writes use the same b(), c(), m() and j() order as the other DAOs.
 */
public final class SubscriberTempDaoImpl implements HistoryLoadDaoContract {
    public final l1.s_2 database;
    public final SubscriberTempDeleteQuery deleteAdapter;
    public final SubscriberTempInsertAdapter insertAdapter;

    public SubscriberTempDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new SubscriberTempInsertAdapter(appDatabase);
        this.deleteAdapter = new SubscriberTempDeleteQuery(appDatabase);
    }

    /**
     * Selects one kod's rows with timeHour at or after since. Placeholder 1 is since and 2 is kod,
     * the reverse of the method's parameter order.
     */
    @Override
    public final db.a_2 findByKodSince(long kod, long since) {
        l1.u_2 sqlQuery = l1.u_2.a(2, "SELECT * FROM subscriber_temp WHERE timeHour >= ? and kod == ?");
        sqlQuery.V(1, since);
        sqlQuery.V(2, kod);
        return a2.a_2.p(new SubscriberTempListQuery(this, sqlQuery));
    }

    /**
     * A row with an existing key is replaced. m() is skipped if f throws.
     */
    @Override
    public final void insert(SubscriberTemp subscriberTemp) {
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.f(subscriberTemp);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    /**
     * Binding happens before c(). deleteAdapter.c(statement) runs in finally, and a null kod
     * matches no rows.
     */
    @Override
    public final void deleteByKod(String kod) {
        this.database.b();
        p1.f_2 statement = this.deleteAdapter.a();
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
}
