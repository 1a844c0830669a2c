/*
 * Holds the SQL that removes every row from the inspectors dictionary. The Room base class
 * compiles it once and shares it across calls.
 */
package app.dao;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Statement that empties dictionary_inspectors.
 */
public final class InspectorDeleteAllQuery
        extends SharedSQLiteStatement {

    @Override
    public String createQuery() {
        return "DELETE FROM dictionary_inspectors";
    }

    public InspectorDeleteAllQuery(AppDatabase __db) {
        super(__db);
    }
}
