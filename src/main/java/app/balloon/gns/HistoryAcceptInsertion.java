package app.balloon.gns;

import uz.ssd.egaz.entity.history.gns.HistoryAccepted;
import uz.ssd.egaz.model.data.database.AppDatabase;

public final class HistoryAcceptInsertion extends l1.g_2 {
    public HistoryAcceptInsertion(AppDatabase __db) {
        super(__db);
    }

    @Override
    public String b() {
        // OR REPLACE: a row that conflicts on a unique column is replaced rather than failing the
        // insert.
        final String _query = "INSERT OR REPLACE INTO `history_accept` (`id`,`gns_name`,`gns_inspector`,`qty`,`dt_action`,`rgs_name`,`rgs_inspector`,`created_at`) VALUES (?,?,?,?,?,?,?,?)";
        return _query;
    }

    /**
     * Positions 1 to 8 follow the column list in b(), so change both together. id and qty always
     * bind through V; a null string binds through v0.
     */
    @Override
    public void d(p1.f_2 stmt, Object o) {
        HistoryAccepted value = (HistoryAccepted) o;
        stmt.V(1, value.getId());
        if (value.getGns_name() == null) {
            stmt.v0(2);
        } else {
            stmt.D(2, value.getGns_name());
        }
        if (value.getGns_inspector() == null) {
            stmt.v0(3);
        } else {
            stmt.D(3, value.getGns_inspector());
        }
        stmt.V(4, value.getQty());
        if (value.getDt_action() == null) {
            stmt.v0(5);
        } else {
            stmt.D(5, value.getDt_action());
        }
        if (value.getRgs_name() == null) {
            stmt.v0(6);
        } else {
            stmt.D(6, value.getRgs_name());
        }
        if (value.getRgs_inspector() == null) {
            stmt.v0(7);
        } else {
            stmt.D(7, value.getRgs_inspector());
        }
        if (value.getCreated_at() == null) {
            stmt.v0(8);
        } else {
            stmt.D(8, value.getCreated_at());
        }
    }
}
