package app.balloon.gns;

import uz.ssd.egaz.entity.history.gns.HistoryLoadList;
import uz.ssd.egaz.model.data.database.AppDatabase;

public final class HistoryLoadInsertion extends l1.g_2 {
    public HistoryLoadInsertion(AppDatabase __db) {
        super(__db);
    }

    @Override
    public String b() {
        // OR REPLACE: a row that conflicts on a unique column is replaced rather than failing the
        // insert. There are 18 placeholders, one per listed column.
        final String _query = "INSERT OR REPLACE INTO `history_load` (`id`,`numb`,`dt_creation`,`created_at`,`amount`,`accepted_qty`,`passed_qty`,`returned_qty`,`region_gns`,`district_gns`,`gns_name`,`insp_gns`,`region_rgs`,`district_rgs`,`rgs_name`,`insp_rgs`,`accepted_by`,`dt_acception`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        return _query;
    }

    /**
     * Positions 1 to 18 follow the column list in b(), so change both together. id, numb and the
     * three qty counts always bind through V; the other values bind through v0 when null.
     */
    @Override
    public void d(p1.f_2 stmt, Object o) {
        HistoryLoadList value = (HistoryLoadList) o;
        stmt.V(1, value.getId());
        stmt.V(2, value.getNumb());
        if (value.getDt_creation() == null) {
            stmt.v0(3);
        } else {
            stmt.D(3, value.getDt_creation());
        }
        if (value.getCreated_at() == null) {
            stmt.v0(4);
        } else {
            stmt.D(4, value.getCreated_at());
        }
        if (value.getAmount() == null) {
            stmt.v0(5);
        } else {
            stmt.D(5, value.getAmount());
        }
        stmt.V(6, value.getAccepted_qty());
        stmt.V(7, value.getPassed_qty());
        stmt.V(8, value.getReturned_qty());
        if (value.getRegion_gns() == null) {
            stmt.v0(9);
        } else {
            stmt.D(9, value.getRegion_gns());
        }
        if (value.getDistrict_gns() == null) {
            stmt.v0(10);
        } else {
            stmt.D(10, value.getDistrict_gns());
        }
        if (value.getGns_name() == null) {
            stmt.v0(11);
        } else {
            stmt.D(11, value.getGns_name());
        }
        if (value.getInsp_gns() == null) {
            stmt.v0(12);
        } else {
            stmt.D(12, value.getInsp_gns());
        }
        if (value.getRegion_rgs() == null) {
            stmt.v0(13);
        } else {
            stmt.D(13, value.getRegion_rgs());
        }
        if (value.getDistrict_rgs() == null) {
            stmt.v0(14);
        } else {
            stmt.D(14, value.getDistrict_rgs());
        }
        if (value.getRgs_name() == null) {
            stmt.v0(15);
        } else {
            stmt.D(15, value.getRgs_name());
        }
        if (value.getInsp_rgs() == null) {
            stmt.v0(16);
        } else {
            stmt.D(16, value.getInsp_rgs());
        }
        if (value.getAccepted_by() == null) {
            stmt.v0(17);
        } else {
            stmt.D(17, value.getAccepted_by());
        }
        if (value.getDt_acception() == null) {
            stmt.v0(18);
        } else {
            stmt.D(18, value.getDt_acception());
        }
    }
}
