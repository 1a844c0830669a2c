package app.dao;

import uz.ssd.egaz.entity.DictionaryOrganisation;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Binds a {@link DictionaryOrganisation} to the insert-or-replace statement of dictionary_organisation.
 */
public final class OrganisationInsertAdapter
        extends l1.g_2 {
    @Override
    public String b() {
        // Positions 1 to 6 in d follow this column order. OR REPLACE lets a row with an existing
        // key overwrite the stored one.
        return "INSERT OR REPLACE INTO `dictionary_organisation` (`id`,`name`,`region`,`district`,`org_type`,`tags`) VALUES (?,?,?,?,?,?)";
    }

    public OrganisationInsertAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public void d(p1.f_2 stmt, Object value) {
        DictionaryOrganisation _tmp = (DictionaryOrganisation) value;
        // id is bound with no null branch, unlike every other field here.
        stmt.V(1, _tmp.getId());
        if (_tmp.getName() == null) {
            stmt.v0(2);
        } else {
            stmt.D(2, _tmp.getName());
        }
        if (_tmp.getRegion() == null) {
            stmt.v0(3);
        } else {
            stmt.D(3, _tmp.getRegion());
        }
        if (_tmp.getDistrict() == null) {
            stmt.v0(4);
        } else {
            stmt.D(4, _tmp.getDistrict());
        }
        if (_tmp.getOrg_type() == null) {
            stmt.v0(5);
        } else {
            stmt.D(5, _tmp.getOrg_type());
        }
        if (_tmp.getTags() == null) {
            stmt.v0(6);
        } else {
            stmt.D(6, _tmp.getTags());
        }
    }
}
