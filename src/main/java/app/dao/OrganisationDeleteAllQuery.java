package app.dao;

import app.room.x_2;

import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Statement that empties dictionary_organisation.
 */
public final class OrganisationDeleteAllQuery
        extends x_2 {
    @Override
    public String b() {
        // This is an unconditional delete: it empties the whole table, with no filter or
        // placeholder.
        return "DELETE FROM dictionary_organisation";
    }

    public OrganisationDeleteAllQuery(AppDatabase __db) {
        super(__db);
    }
}
