package app.dao;

import uz.ssd.egaz.entity.ErrorInfoLog;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Binds an {@link ErrorInfoLog} to the insert-or-replace statement of sdk_logs.
 */
public final class ErrorLogInsertAdapter
        extends l1.g_2  {
    @Override
    public String b() {
        // Positions 1 to 4 in d follow this column order. OR REPLACE overwrites an existing row
        // with the same key.
        return "INSERT OR REPLACE INTO `sdk_logs` (`time`,`email`,`bundle`,`app_version`) VALUES (?,?,?,?)";
    }

    public ErrorLogInsertAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public void d(p1.f_2 stmt, Object value) {
        ErrorInfoLog _tmp = (ErrorInfoLog) value;
        // time and app_version have no null branch. Only email and bundle can go in via v0.
        stmt.V(1, _tmp.getTime());
        if (_tmp.getEmail() == null) {
            stmt.v0(2);
        } else {
            stmt.D(2, _tmp.getEmail());
        }
        if (_tmp.getBundle() == null) {
            stmt.v0(3);
        } else {
            stmt.D(3, _tmp.getBundle());
        }
        stmt.V(4, _tmp.getApp_version());
    }
}
