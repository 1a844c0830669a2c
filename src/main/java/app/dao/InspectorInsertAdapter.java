package app.dao;

import uz.ssd.egaz.entity.DictionaryInspector;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Binds a {@link DictionaryInspector} to the insert-or-replace statement of dictionary_inspectors.
 */
public final class InspectorInsertAdapter
        extends l1.g_2 {

    @Override
    public String b() {
        // Placeholder positions follow this column list: a value bound at position n lands in the
        // n-th column named here. Columns and the indices used in d must change together. OR
        // REPLACE lets a row whose key already exists overwrite the stored one instead of failing.
        return "INSERT OR REPLACE INTO `dictionary_inspectors` (`id`,`name`,`email`,`psp`,`mobile`,`status`,`dtbirth`,`lastlogin`,`sex`,`kod`,`created_at`,`region`,`district`,`org`,`id_org`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public InspectorInsertAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public void d(p1.f_2 stmt, Object value) {
        // The cast throws ClassCastException for anything but a DictionaryInspector. Every field
        // here, id included, has a null branch, so a null getter result never reaches D or V.
        DictionaryInspector _tmp = (DictionaryInspector) value;
        if (_tmp.getId() == null) {
            stmt.v0(1);
        } else {
            stmt.D(1, _tmp.getId());
        }

        if (_tmp.getName() == null) {
            stmt.v0(2);
        } else {
            stmt.D(2, _tmp.getName());
        }
        if (_tmp.getEmail() == null) {
            stmt.v0(3);
        } else {
            stmt.D(3, _tmp.getEmail());
        }
        if (_tmp.getPsp() == null) {
            stmt.v0(4);
        } else {
            stmt.D(4, _tmp.getPsp());
        }
        if (_tmp.getMobile() == null) {
            stmt.v0(5);
        } else {
            stmt.D(5, _tmp.getMobile());
        }
        if (_tmp.getStatus() == null) {
            stmt.v0(6);
        } else {
            stmt.D(6, _tmp.getStatus());
        }
        if (_tmp.getDtbirth() == null) {
            stmt.v0(7);
        } else {
            stmt.D(7, _tmp.getDtbirth());
        }
        if (_tmp.getLastlogin() == null) {
            stmt.v0(8);
        } else {
            stmt.D(8, _tmp.getLastlogin());
        }
        if (_tmp.getSex() == null) {
            stmt.v0(9);
        } else {
            // sex is the only field passed to V rather than D. InspectorQueryCallable reads it
            // back with getInt into an Integer.
            stmt.V(9, _tmp.getSex());
        }
        if (_tmp.getKod() == null) {
            stmt.v0(10);
        } else {
            stmt.D(10, _tmp.getKod());
        }
        if (_tmp.getCreated_at() == null) {
            stmt.v0(11);
        } else {
            stmt.D(11, _tmp.getCreated_at());
        }
        if (_tmp.getRegion() == null) {
            stmt.v0(12);
        } else {
            stmt.D(12, _tmp.getRegion());
        }
        if (_tmp.getDistrict() == null) {
            stmt.v0(13);
        } else {
            stmt.D(13, _tmp.getDistrict());
        }
        if (_tmp.getOrg() == null) {
            stmt.v0(14);
        } else {
            stmt.D(14, _tmp.getOrg());
        }
        if (_tmp.getId_org() == null) {
            stmt.v0(15);
        } else {
            stmt.D(15, _tmp.getId_org());
        }
    }
}
