/*
 * Binds each inspector entity to the fifteen placeholders of an insert-or-replace on
 * dictionary_inspectors, in the same order as the column list. Every field is checked for null: a
 * null binds SQL NULL, and any other value binds as text, except sex, which binds as an integer.
 */
package app.dao;

import uz.ssd.egaz.entity.DictionaryInspector;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a {@link DictionaryInspector} to the insert-or-replace statement of dictionary_inspectors.
 */
public final class InspectorInsertAdapter
        extends EntityInsertionAdapter {

    @Override
    public String createQuery() {
        // There are fifteen columns and fifteen placeholders. Adding a column means adding a ?
        // here and a bind call below with the next index. A row that conflicts on a key is
        // replaced.
        return "INSERT OR REPLACE INTO `dictionary_inspectors` (`id`,`name`,`email`,`psp`,`mobile`,`status`,`dtbirth`,`lastlogin`,`sex`,`kod`,`created_at`,`region`,`district`,`org`,`id_org`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public InspectorInsertAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        // The cast assumes only inspector entities reach this adapter. Any other type throws
        // ClassCastException.
        DictionaryInspector _tmp = (DictionaryInspector) value;
        // Each field is tested for null first because bindString does not accept null.
        if (_tmp.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, _tmp.getId());
        }

        if (_tmp.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmp.getName());
        }
        if (_tmp.getEmail() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp.getEmail());
        }
        if (_tmp.getPsp() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _tmp.getPsp());
        }
        if (_tmp.getMobile() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, _tmp.getMobile());
        }
        if (_tmp.getStatus() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, _tmp.getStatus());
        }
        if (_tmp.getDtbirth() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, _tmp.getDtbirth());
        }
        if (_tmp.getLastlogin() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, _tmp.getLastlogin());
        }
        if (_tmp.getSex() == null) {
            stmt.bindNull(9);
        } else {
            // Sex is the only numeric field. Its Integer value is widened to long, so 1 binds as
            // 1L.
            stmt.bindLong(9, _tmp.getSex());
        }
        if (_tmp.getKod() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, _tmp.getKod());
        }
        if (_tmp.getCreated_at() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, _tmp.getCreated_at());
        }
        if (_tmp.getRegion() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, _tmp.getRegion());
        }
        if (_tmp.getDistrict() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, _tmp.getDistrict());
        }
        if (_tmp.getOrg() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, _tmp.getOrg());
        }
        if (_tmp.getId_org() == null) {
            stmt.bindNull(15);
        } else {
            // id_org is bound as text, unlike the integer that the inspector read query binds for
            // the same column.
            stmt.bindString(15, _tmp.getId_org());
        }
    }
}
