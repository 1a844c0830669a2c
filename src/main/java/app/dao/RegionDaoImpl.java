package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import uz.ssd.egaz.entity.DictionaryRegions;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * {@link RegionLookup} backed by the dictionary_regions table.
 */
public final class RegionDaoImpl
        implements RegionLookup {
    public final l1.s_2 database;
    public final RegionInsertAdapter regionInsertAdapter;

    @Override
    public ArrayList mapRegions(List list) {
        // g(list) runs between c() and m(). Its result is returned only if it did not throw, and
        // j() runs either way.
        database.b();
        database.c();
        try {
            ArrayList _result = regionInsertAdapter.g(list);
            database.m();
            return _result;
        } finally {
            database.j();
        }
    }

    /**
     * Reads one region synchronously; returns null when no row has the given id.
     */
    @Override
    public DictionaryRegions getRegionById(Integer id) {
        final String _sql = "SELECT * FROM dictionary_regions WHERE id = ?";
        final l1.u_2 _statement = l1.u_2.a(1, _sql);
        int argIndex = 1;
        // In SQL, id = NULL is never true. A null id therefore finds no row, and the method
        // returns null.
        if (id == null) {
            _statement.v0(argIndex);
        } else {
            _statement.V(argIndex, id);
        }
        database.b();
        final Cursor _cursor = n1.c_2.b(database, _statement, false);
        try {
            final int _cursorIndexOfId = n1.b_2.b(_cursor, "id");
            final int _cursorIndexOfCode = n1.b_2.b(_cursor, "code");
            final int _cursorIndexOfNameRu = n1.b_2.b(_cursor, "name_ru");
            final int _cursorIndexOfNameUz = n1.b_2.b(_cursor, "name_uz");
            final int _cursorIndexOfNameEn = n1.b_2.b(_cursor, "name_en");
            final DictionaryRegions _result;
            // Only the first matching row is read, and any further matches are ignored.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // id is read as a primitive int with no isNull check. The text columns map NULL to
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
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is handed to c() here in finally, right after the cursor closes,
            // rather than being left to a finalize method as in the callable classes.
            _statement.c();
        }
    }

    public RegionDaoImpl(final AppDatabase __db) {
        database = __db;
        regionInsertAdapter = new RegionInsertAdapter(__db);
    }
}
