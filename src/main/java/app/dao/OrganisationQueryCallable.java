/*
 * Turns the rows of a prepared organisation query into organisation entities each time it is
 * called. Each call opens a cursor through the DAO's database and closes it before returning. The
 * statement stays held across calls and is released from finalize. The Single built around this
 * callable therefore reads the current table on every subscription.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.DictionaryOrganisation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Reads the rows of an organisation query into {@link DictionaryOrganisation} objects;
 * the query is released when this object is collected.
 */
public final class OrganisationQueryCallable
        implements Callable<List<DictionaryOrganisation>> {
    public final OrganisationDaoImpl dao;
    /**
     * Reused by every call and owned by this object until it is collected.
     */
    public final RoomSQLiteQuery statement;

    @Override
    public List<DictionaryOrganisation> call() {
        // The cursor belongs to this call alone and is closed in finally.
        Cursor _cursor = DBUtil.query(dao.database, statement, false);
        try {
            // All six column indexes are resolved by name before the loop. A result missing any of
            // them throws here, before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
            int _cursorIndexOfOrgType = CursorUtil.getColumnIndexOrThrow(_cursor, "org_type");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            // The list is pre-sized to the row count. An empty table yields an empty list, not
            // null.
            ArrayList<DictionaryOrganisation> _result = new ArrayList<DictionaryOrganisation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DictionaryOrganisation _item;
                final int _tmpId;
                // The id is read as a primitive int with no null check, unlike the text columns
                // that follow.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                // A NULL text cell becomes a Java null, so a missing name stays null in the
                // entity.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpRegion;
                if (_cursor.isNull(_cursorIndexOfRegion)) {
                    _tmpRegion = null;
                } else {
                    _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                }
                final String _tmpDistrict;
                if (_cursor.isNull(_cursorIndexOfDistrict)) {
                    _tmpDistrict = null;
                } else {
                    _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
                }
                final String _tmpOrg_type;
                if (_cursor.isNull(_cursorIndexOfOrgType)) {
                    _tmpOrg_type = null;
                } else {
                    _tmpOrg_type = _cursor.getString(_cursorIndexOfOrgType);
                }
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null;
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                // The constructor arguments follow the column order: id, name, region, district,
                // org type, tags.
                _item = new DictionaryOrganisation(_tmpId, _tmpName, _tmpRegion, _tmpDistrict, _tmpOrg_type, _tmpTags);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed on every path, including when a column lookup throws.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the statement to Room's pool. This happens only here because call leaves it open
        // for reuse.
        statement.release();
    }

    public OrganisationQueryCallable(OrganisationDaoImpl __db, RoomSQLiteQuery __statement) {
        dao = __db;
        statement = __statement;
    }
}
