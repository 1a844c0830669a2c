package app.dao;

import app.room.x_2;

import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Statement that empties dictionary_inspectors.
 */
public final class InspectorDeleteAllQuery
        extends x_2 {

    @Override
    public String b() {
        // There is no WHERE clause, so every inspector row is removed, whatever its organisation.
        return "DELETE FROM dictionary_inspectors";
    }

    public InspectorDeleteAllQuery(AppDatabase __db) {
        super(__db);
    }
}
