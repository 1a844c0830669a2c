package app.dao;

import java.util.concurrent.atomic.AtomicBoolean;

import uz.ssd.egaz.entity.ErrorInfoLog;
import uz.ssd.egaz.model.data.database.AppDatabase;

public final class SdkLogRepository implements ErrorLogger {
    public final l1.s_2 database;
    public final SdkLogDeleteAdapter deleteAdapter;
    public final SdkLogInsertAdapter insertAdapter;

    public SdkLogRepository(AppDatabase database) {
        this.insertAdapter = new SdkLogInsertAdapter(database);
        this.deleteAdapter = new SdkLogDeleteAdapter(database);
        new AtomicBoolean(false);
        this.database = database;
    }

    @Override // app.dao.ErrorLogger
    public void deleteErrorLog(long id) {
        this.database.b();
        p1.f_2 acquire = this.deleteAdapter.a();
        acquire.V(1, id);
        this.database.c();
        try {
            // The statement is handed back to deleteAdapter in the finally block, so it is
            // released even if H() throws; m() is reached only after H() returns normally.
            acquire.H();
            this.database.m();
        } finally {
            this.database.j();
            this.deleteAdapter.c(acquire);
        }
    }

    @Override // app.dao.ErrorLogger
    public void saveErrorLog(ErrorInfoLog log) {
        this.database.b();
        this.database.c();
        try {
            // m() runs only if the insert does not throw, while j() runs either way.
            this.insertAdapter.f(log);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    @Override // app.dao.ErrorLogger
    public db.a_2 getLogSource() {
        // The query has no bind arguments, hence the count of 0.
        l1.u_2 acquire = l1.u_2.a(0, "SELECT * FROM sdk_logs");
        return a2.a_2.p(new SdkLogQueryCallable(this, acquire));
    }
}
