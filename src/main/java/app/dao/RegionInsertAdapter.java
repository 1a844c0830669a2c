package app.dao;

import uz.ssd.egaz.entity.DictionaryRegions;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Binds a {@link DictionaryRegions} to the insert-or-replace statement of dictionary_regions.
 */
public final class RegionInsertAdapter
        extends l1.g_2 {
    @Override
    public String b() {
        // Positions 1 to 5 in d follow this column order. OR REPLACE overwrites an existing row
        // with the same key.
        return "INSERT OR REPLACE INTO `dictionary_regions` (`id`,`code`,`name_ru`,`name_uz`,`name_en`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void d(p1.f_2 stmt,Object value) {
        DictionaryRegions _tmp=(DictionaryRegions) value;
        // id has no null branch. Only the code and name fields can go in via v0.
        stmt.V(1, _tmp.getId());
        if (_tmp.getCode() == null) {
            stmt.v0(2);
        } else {
            stmt.D(2, _tmp.getCode());
        }
        if (_tmp.getName_ru() == null) {
            stmt.v0(3);
        } else {
            stmt.D(3, _tmp.getName_ru());
        }
        if (_tmp.getName_uz() == null) {
            stmt.v0(4);
        } else {
            stmt.D(4, _tmp.getName_uz());
        }
        if (_tmp.getName_en() == null) {
            stmt.v0(5);
        } else {
            stmt.D(5, _tmp.getName_en());
        }
    }

    public RegionInsertAdapter(AppDatabase __db) {
        super(__db);
    }
}
