/*
 * Binds each region entity to the five placeholders of an insert-or-replace on dictionary_regions,
 * in column order. The id binds as a number; code and the three names bind as text or SQL NULL.
 */
package app.dao;

import uz.ssd.egaz.entity.DictionaryRegions;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a {@link DictionaryRegions} to the insert-or-replace statement of dictionary_regions.
 */
public final class RegionInsertAdapter
        extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // A row that conflicts on a key is replaced, so re-inserting region 3 overwrites its
        // stored code and names.
        return "INSERT OR REPLACE INTO `dictionary_regions` (`id`,`code`,`name_ru`,`name_uz`,`name_en`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt,Object value) {
        DictionaryRegions _tmp=(DictionaryRegions) value;
        // The id is a primitive read with no null check and is widened to long.
        stmt.bindLong(1, _tmp.getId());
        // Each text field is tested for null first because bindString does not accept null.
        if (_tmp.getCode() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmp.getCode());
        }
        if (_tmp.getName_ru() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp.getName_ru());
        }
        if (_tmp.getName_uz() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _tmp.getName_uz());
        }
        if (_tmp.getName_en() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, _tmp.getName_en());
        }
    }

    public RegionInsertAdapter(AppDatabase __db) {
        super(__db);
    }
}
