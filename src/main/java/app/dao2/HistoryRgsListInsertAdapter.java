package app.dao2;

import app.room.g_2;
import p1.f_2;
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Binds a HistoryRgsList to a 13-placeholder INSERT OR REPLACE, so a row whose key already exists
 * is replaced rather than rejected.
 */
public final class HistoryRgsListInsertAdapter extends g_2 {
    public HistoryRgsListInsertAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `history_rgs_list` (`id`,`numb`,`dt_creation`,`gns_name`,`rgs_name`,`amount`,`accepted_qty`,`passed_qty`,`returned_qty`,`created_by`,`accepted_by`,`dt_acception`,`acceptedOthers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(final f_2 statement, final Object object) {
        // Placeholder numbers follow the column list in b(). Adding or reordering a column means
        // renumbering every bind below.
        final HistoryRgsList entity = (HistoryRgsList) object;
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
        // acceptedOthers is stored as 1 for true, 0 for false and NULL when unset, so all three
        // states survive a round trip.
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
    }
}
