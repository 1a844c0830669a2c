/*
 * Inserts, clears and reads the organisations dictionary through one Room database. Each write
 * runs in its own transaction. The read returns a Single over an unfiltered query of the whole
 * table.
 */
package app.dao;

import java.util.ArrayList;
import java.util.List;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import uz.ssd.egaz.entity.DictionaryOrganisation;

/**
 * {@link DictionaryLoader} backed by the dictionary_organisation table.
 */
public final class OrganisationDaoImpl
        implements DictionaryLoader {
    public final RoomDatabase database;
    public final OrganisationInsertAdapter organisationInsertAdapter;
    public final OrganisationDeleteAllQuery organisationDeleteAllQuery;

    @Override
    public ArrayList filterRegions(List list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each element is inserted or replaced through the adapter. The list that comes back
            // holds one row id per element, in input order, so an input of two organisations
            // yields two ids.
            ArrayList _result = (ArrayList) organisationInsertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            // The result is returned only after the transaction is marked successful. An exception
            // from any insert skips that step, and the batch rolls back.
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins and released after it
        // ends, so other callers can reuse it.
        final SupportSQLiteStatement stmt = organisationDeleteAllQuery.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            organisationDeleteAllQuery.release(stmt);
        }
    }


    @Override
    public Single<List<DictionaryOrganisation>> getDictionary() {
        final String _sql = "SELECT * FROM dictionary_organisation";
        // The argument count is 0 because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs on each subscription, not at this call.
        return Single.fromCallable(new OrganisationQueryCallable(this, _statement));
    }

    public OrganisationDaoImpl(AppDatabase __db) {
        database = __db;
        organisationInsertAdapter = new OrganisationInsertAdapter(__db);
        organisationDeleteAllQuery = new OrganisationDeleteAllQuery(__db);
    }
}
