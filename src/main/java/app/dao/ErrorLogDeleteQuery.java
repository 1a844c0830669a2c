package app.dao;

import app.room.x_2;

import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Statement that deletes the sdk_logs row with the given time.
 */
public final class ErrorLogDeleteQuery
        extends x_2 {
    @Override
    public String b() {
        // Every row whose time equals the bound value is deleted, not just one.
        return "DELETE FROM sdk_logs WHERE time = ?";
    }

    public ErrorLogDeleteQuery(AppDatabase __db) {
        super(__db);
    }
}
