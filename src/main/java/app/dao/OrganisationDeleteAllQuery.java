/*
 * Holds the SQL that removes every row from the organisations dictionary. The Room base class
 * compiles it once and shares it across calls.
 */
package app.dao;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Statement that empties dictionary_organisation.
 */
public final class OrganisationDeleteAllQuery
        extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM dictionary_organisation";
    }

    public OrganisationDeleteAllQuery(AppDatabase __db) {
        super(__db);
    }
}
