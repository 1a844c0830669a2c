package app.dao;

import uz.ssd.egaz.entity.DictionaryReserve;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Binds a {@link DictionaryReserve} to the insert-or-replace statement of dictionary_rezevr.
 */
public final class ReserveInsertAdapter
        extends l1.g_2 {
    @Override
    public String b() {
        // There are thirteen placeholders, bound by position in d in exactly this column order. OR
        // REPLACE overwrites an existing row with the same key.
        return "INSERT OR REPLACE INTO `dictionary_rezevr` (`id`,`id_org`,`name`,`vol_t`,`vol_k`,`dayly_power`,`monthly_power`,`ejd_qty`,`libra_qty`,`descr`,`qty`,`active`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public ReserveInsertAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public void d(p1.f_2 stmt, Object value) {
        DictionaryReserve _tmp = (DictionaryReserve) value;
        // id, id_org, ejd_qty, libra_qty and active are bound without a null branch.
        // ReserveQueryCallable reads the same five with getInt and no isNull check.
        stmt.V(1, _tmp.getId());
        stmt.V(2, _tmp.getId_org());
        if (_tmp.getName() == null) {
            stmt.v0(3);
        } else {
            stmt.D(3, _tmp.getName());
        }
        if (_tmp.getVol_t() == null) {
            stmt.v0(4);
        } else {
            stmt.D(4, _tmp.getVol_t());
        }
        if (_tmp.getVol_k() == null) {
            stmt.v0(5);
        } else {
            stmt.D(5, _tmp.getVol_k());
        }
        if (_tmp.getDayly_power() == null) {
            stmt.v0(6);
        } else {
            stmt.D(6, _tmp.getDayly_power());
        }
        if (_tmp.getMonthly_power() == null) {
            stmt.v0(7);
        } else {
            stmt.D(7, _tmp.getMonthly_power());
        }
        stmt.V(8, _tmp.getEjd_qty());
        stmt.V(9, _tmp.getLibra_qty());
        if (_tmp.getDescr() == null) {
            stmt.v0(10);
        } else {
            stmt.D(10, _tmp.getDescr());
        }
        // qty goes through D like the text fields, while ejd_qty and libra_qty go through V.
        if (_tmp.getQty() == null) {
            stmt.v0(11);
        } else {
            stmt.D(11, _tmp.getQty());
        }
        stmt.V(12, _tmp.getActive());
        if (_tmp.getCreated_at() == null) {
            stmt.v0(13);
        } else {
            stmt.D(13, _tmp.getCreated_at());
        }
    }
}
