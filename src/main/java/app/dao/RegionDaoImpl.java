/*
 * Inserts regions in bulk and looks up a single region by id in the regions dictionary. The bulk
 * insert runs in a transaction and returns the new row ids. The lookup runs synchronously on the
 * calling thread, reads at most the first matching row, and releases its query before returning.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import uz.ssd.egaz.entity.DictionaryRegions;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * {@link RegionLookup} backed by the dictionary_regions table.
 */
public final class RegionDaoImpl
        implements RegionLookup {
    public final RoomDatabase database;
    /**
     * Compiled and shared by Room. Only mapRegions uses it.
     */
    public final RegionInsertAdapter regionInsertAdapter;

    @Override
    public ArrayList mapRegions(List list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Every element goes through insert-or-replace. The list that comes back holds one row
            // id per element, in input order.
            ArrayList _result = (ArrayList) regionInsertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads one region synchronously; returns null when no row has the given id.
     */
    @Override
    public DictionaryRegions getRegionById(Integer id) {
        final String _sql = "SELECT * FROM dictionary_regions WHERE id = ?";
        // The query comes from Room's pool with one argument slot, and the finally block below
        // returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int argIndex = 1;
        // A null id binds SQL NULL. Because id = NULL is never true in SQL, no row matches and the
        // method returns null.
        if (id == null) {
            _statement.bindNull(argIndex);
        } else {
            _statement.bindLong(argIndex, id);
        }
        // This check happens after binding and before the query touches the database.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // All five column indexes are resolved before any row is read. A result missing one of
            // them throws, and finally still cleans up.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ru");
            final int _cursorIndexOfNameUz = CursorUtil.getColumnIndexOrThrow(_cursor, "name_uz");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
            final DictionaryRegions _result;
            // Only the first row is read. If several rows had the same id, the rest would be
            // ignored. With id 5 and a stored row 5, this branch builds that region.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // The id is a primitive read with no null check. The name columns keep NULL as
                // null.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmpName_ru;
                if (_cursor.isNull(_cursorIndexOfNameRu)) {
                    _tmpName_ru = null;
                } else {
                    _tmpName_ru = _cursor.getString(_cursorIndexOfNameRu);
                }
                final String _tmpName_uz;
                if (_cursor.isNull(_cursorIndexOfNameUz)) {
                    _tmpName_uz = null;
                } else {
                    _tmpName_uz = _cursor.getString(_cursorIndexOfNameUz);
                }
                final String _tmpName_en;
                if (_cursor.isNull(_cursorIndexOfNameEn)) {
                    _tmpName_en = null;
                } else {
                    _tmpName_en = _cursor.getString(_cursorIndexOfNameEn);
                }
                _result = new DictionaryRegions(_tmpId, _tmpCode, _tmpName_ru, _tmpName_uz, _tmpName_en);
            } else {
                // No row matched, so the caller receives null instead of an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the Single-based reads, this query is released right away, because it is
            // never run again.
            _statement.release();
        }
    }

    public RegionDaoImpl(final AppDatabase __db) {
        database = __db;
        regionInsertAdapter = new RegionInsertAdapter(__db);
    }
}
