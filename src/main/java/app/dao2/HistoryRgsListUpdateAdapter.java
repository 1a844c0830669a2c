package app.dao2;

import app.room.g_2;
import p1.f_2;
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Same 13 bindings as the insert adapter, plus a 14th for the WHERE clause. UPDATE OR ABORT stops
 * the statement on a constraint violation instead of replacing rows.
 */
public final class HistoryRgsListUpdateAdapter extends g_2 {
    public HistoryRgsListUpdateAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        return "UPDATE OR ABORT `history_rgs_list` SET `id` = ?,`numb` = ?,`dt_creation` = ?,`gns_name` = ?,`rgs_name` = ?,`amount` = ?,`accepted_qty` = ?,`passed_qty` = ?,`returned_qty` = ?,`created_by` = ?,`accepted_by` = ?,`dt_acception` = ?,`acceptedOthers` = ? WHERE `id` = ?";
    }

    @Override
    public void d(final f_2 statement, final Object object) {
        final HistoryRgsList entity = (HistoryRgsList) object;
        // id is bound twice: here for SET and at 14 for WHERE. The row is matched by the entity's
        // own id, and that id is written back unchanged.
        statement.V(1, entity.getId());
        statement.V(2, entity.getNumb());
        if (entity.getDt_creation() == null) {
            statement.v0(3);
        } else {
            statement.D(3, entity.getDt_creation());
        }
        if (entity.getGns_name() == null) {
            statement.v0(4);
        } else {
            statement.D(4, entity.getGns_name());
        }
        if (entity.getRgs_name() == null) {
            statement.v0(5);
        } else {
            statement.D(5, entity.getRgs_name());
        }
        if (entity.getAmount() == null) {
            statement.v0(6);
        } else {
            statement.D(6, entity.getAmount());
        }
        statement.V(7, entity.getAccepted_qty());
        statement.V(8, entity.getPassed_qty());
        statement.V(9, entity.getReturned_qty());
        if (entity.getCreated_by() == null) {
            statement.v0(10);
        } else {
            statement.D(10, entity.getCreated_by());
        }
        if (entity.getAccepted_by() == null) {
            statement.v0(11);
        } else {
            statement.D(11, entity.getAccepted_by());
        }
        if (entity.getDt_acception() == null) {
            statement.v0(12);
        } else {
            statement.D(12, entity.getDt_acception());
        }
        final Integer _tmp;
        if (entity.getAcceptedOthers() == null) {
            _tmp = null;
        } else {
            _tmp = entity.getAcceptedOthers() ? 1 : 0;
        }
        if (_tmp == null) {
            statement.v0(13);
        } else {
            statement.V(13, _tmp);
        }
        // Must stay last, since it fills the WHERE placeholder.
        statement.V(14, entity.getId());
    }
}
