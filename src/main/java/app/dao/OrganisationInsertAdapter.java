/*
 * Binds each organisation entity to the six placeholders of an insert-or-replace on
 * dictionary_organisation, in the order of the column list. The id binds as a number; the other
 * fields bind as text or SQL NULL.
 */
package app.dao;

import uz.ssd.egaz.entity.DictionaryOrganisation;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a {@link DictionaryOrganisation} to the insert-or-replace statement of dictionary_organisation.
 */
public final class OrganisationInsertAdapter
        extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // A row that conflicts on a key is replaced, so re-inserting an organisation with an
        // existing id overwrites its stored values.
        return "INSERT OR REPLACE INTO `dictionary_organisation` (`id`,`name`,`region`,`district`,`org_type`,`tags`) VALUES (?,?,?,?,?,?)";
    }

    public OrganisationInsertAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        DictionaryOrganisation _tmp = (DictionaryOrganisation) value;
        // The id is a primitive read with no null check and is widened to long, so id 7 binds as
        // 7L.
        stmt.bindLong(1, _tmp.getId());
        // Each text field is tested for null first because bindString does not accept null.
        if (_tmp.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmp.getName());
        }
        if (_tmp.getRegion() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp.getRegion());
        }
        if (_tmp.getDistrict() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _tmp.getDistrict());
        }
        if (_tmp.getOrg_type() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, _tmp.getOrg_type());
        }
        if (_tmp.getTags() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, _tmp.getTags());
        }
    }
}
