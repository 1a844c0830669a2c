package app.dao;

import java.util.List;

import uz.ssd.egaz.entity.DictionaryInspector;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * {@link DictionarySource} backed by the dictionary_inspectors table.
 */
public final class InspectorDaoImpl
        implements DictionarySource {
    public final l1.s_2 database;
    public final InspectorInsertAdapter inspectorInsertAdapter;
    public final InspectorDeleteAllQuery inspectorDeleteAllQuery;

    @Override
    public void onInspectorsLoaded(List<DictionaryInspector> list) {
        // m() is reached only when e(list) returns normally. j() runs in finally on both paths.
        database.b();
        database.c();
        try {
            inspectorInsertAdapter.e(list);
            database.m();
        } finally {
            database.j();
        }
    }

    @Override
    public void refresh() {
        database.b();
        // The statement is taken before c() and handed back through c(stmt) after j(), even when
        // H() throws.
        final p1.f_2 stmt = inspectorDeleteAllQuery.a();
        database.c();
        try {
            stmt.H();
            database.m();
        } finally {
            database.j();
            inspectorDeleteAllQuery.c(stmt);
        }
    }

    @Override
    public db.a_2 getInspector(int org_id) {
        final String _sql = "SELECT * FROM dictionary_inspectors WHERE id_org = ?";
        final l1.u_2 _statement = l1.u_2.a(1, _sql);
        int argIndex = 1;
        // org_id fills the single placeholder. The 1 passed to u_2.a matches the one ? in _sql.
        _statement.V(argIndex, org_id);
        return a2.a_2.p(new InspectorQueryCallable(this, _statement));
    }

    public InspectorDaoImpl(AppDatabase __db) {
        database = __db;
        inspectorInsertAdapter = new InspectorInsertAdapter(__db);
        inspectorDeleteAllQuery = new InspectorDeleteAllQuery(__db);
    }
}
