/*
 * Tells Room how one HistoryLoadList object becomes a row in history_load. createQuery supplies an
 * INSERT OR REPLACE over eighteen columns, and bind copies the object's fields into the matching
 * parameters. HistoryLoadDao calls the inherited insert inside a transaction.
 */
package app.balloon.gns;

import uz.ssd.egaz.entity.history.gns.HistoryLoadList;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryLoadInsertion extends EntityInsertionAdapter {
    public HistoryLoadInsertion(AppDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // There are eighteen columns and eighteen placeholders; the positions used in bind depend
        // on this exact order.
        final String _query = "INSERT OR REPLACE INTO `history_load` (`id`,`numb`,`dt_creation`,`created_at`,`amount`,`accepted_qty`,`passed_qty`,`returned_qty`,`region_gns`,`district_gns`,`gns_name`,`insp_gns`,`region_rgs`,`district_rgs`,`rgs_name`,`insp_rgs`,`accepted_by`,`dt_acception`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        return _query;
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object o) {
        // The cast throws ClassCastException for any other type.
        HistoryLoadList value = (HistoryLoadList) o;
        // id and numb are bound as numbers with no null case.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNumb());
        if (value.getDt_creation() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDt_creation());
        }
        if (value.getCreated_at() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getCreated_at());
        }
        // amount is a String here and is stored as text, not as a number.
        if (value.getAmount() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getAmount());
        }
        // The accepted, passed and returned quantities at positions 6 to 8 are numeric and have no
        // null case.
        stmt.bindLong(6, value.getAccepted_qty());
        stmt.bindLong(7, value.getPassed_qty());
        stmt.bindLong(8, value.getReturned_qty());
        // From here on, every text field is bound as NULL when missing, because bindString does
        // not accept null.
        if (value.getRegion_gns() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getRegion_gns());
        }
        if (value.getDistrict_gns() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getDistrict_gns());
        }
        if (value.getGns_name() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getGns_name());
        }
        if (value.getInsp_gns() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getInsp_gns());
        }
        if (value.getRegion_rgs() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getRegion_rgs());
        }
        if (value.getDistrict_rgs() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getDistrict_rgs());
        }
        if (value.getRgs_name() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getRgs_name());
        }
        if (value.getInsp_rgs() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getInsp_rgs());
        }
        if (value.getAccepted_by() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getAccepted_by());
        }
        // The last placeholder, number 18, must stay the final column in createQuery.
        if (value.getDt_acception() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getDt_acception());
        }
    }
}
