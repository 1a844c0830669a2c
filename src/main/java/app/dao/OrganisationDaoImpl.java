package app.dao;

import java.util.ArrayList;
import java.util.List;

import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * {@link DictionaryLoader} backed by the dictionary_organisation table.
 */
public final class OrganisationDaoImpl
        implements DictionaryLoader {
    public final l1.s_2 database;
    public final OrganisationInsertAdapter organisationInsertAdapter;
    public final OrganisationDeleteAllQuery organisationDeleteAllQuery;

    @Override
    public ArrayList filterRegions(List list) {
        database.b();
        database.c();
        try {
            // The list from g is returned only after m() has run. If g throws, nothing is returned
            // and j() still runs.
            ArrayList _result = organisationInsertAdapter.g(list);
            database.m();
            return _result;
        } finally {
            database.j();
        }
    }

    @Override
    public void clear() {
        database.b();
        // stmt comes from a() before c() and goes back through c(stmt) after j(), even if H()
        // throws.
        final p1.f_2 stmt = organisationDeleteAllQuery.a();
        database.c();
        try {
            stmt.H();
            database.m();
        } finally {
            database.j();
            organisationDeleteAllQuery.c(stmt);
        }
    }


    @Override
    public db.a_2 getDictionary() {
        final String _sql = "SELECT * FROM dictionary_organisation";
        // The 0 matches the number of ? in _sql, since this query takes no arguments.
        final l1.u_2 _statement = l1.u_2.a(0, _sql);
        return a2.a_2.p(new OrganisationQueryCallable(this, _statement));
    }

    public OrganisationDaoImpl(AppDatabase __db) {
        database = __db;
        organisationInsertAdapter = new OrganisationInsertAdapter(__db);
        organisationDeleteAllQuery = new OrganisationDeleteAllQuery(__db);
    }
}
