/*
 * Binds each reserve entity to the thirteen placeholders of an insert-or-replace on
 * dictionary_rezevr, in column order. Id, id_org, the two counts and active bind as numbers with
 * no null check. Every other field binds as text or SQL NULL.
 */
package app.dao;

import uz.ssd.egaz.entity.DictionaryReserve;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a {@link DictionaryReserve} to the insert-or-replace statement of dictionary_rezevr.
 */
public final class ReserveInsertAdapter
        extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // There are thirteen columns and thirteen placeholders. A new column needs a ? here and a
        // bind call with the next index below. A row that conflicts on a key is replaced.
        return "INSERT OR REPLACE INTO `dictionary_rezevr` (`id`,`id_org`,`name`,`vol_t`,`vol_k`,`dayly_power`,`monthly_power`,`ejd_qty`,`libra_qty`,`descr`,`qty`,`active`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public ReserveInsertAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        DictionaryReserve _tmp = (DictionaryReserve) value;
        // Id and id_org are primitives widened to long, so id_org 12 binds as 12L.
        stmt.bindLong(1, _tmp.getId());
        stmt.bindLong(2, _tmp.getId_org());
        if (_tmp.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp.getName());
        }
        if (_tmp.getVol_t() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _tmp.getVol_t());
        }
        if (_tmp.getVol_k() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, _tmp.getVol_k());
        }
        if (_tmp.getDayly_power() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, _tmp.getDayly_power());
        }
        if (_tmp.getMonthly_power() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, _tmp.getMonthly_power());
        }
        // Positions 8 and 9 are numeric counts, bound directly between the text fields at 7 and
        // 10.
        stmt.bindLong(8, _tmp.getEjd_qty());
        stmt.bindLong(9, _tmp.getLibra_qty());
        if (_tmp.getDescr() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, _tmp.getDescr());
        }
        if (_tmp.getQty() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, _tmp.getQty());
        }
        // Active binds as a number. A stored 1 reads back as 1 through getInt in the reserve
        // query.
        stmt.bindLong(12, _tmp.getActive());
        // Each text field is tested for null first because bindString does not accept null.
        if (_tmp.getCreated_at() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, _tmp.getCreated_at());
        }
    }
}
