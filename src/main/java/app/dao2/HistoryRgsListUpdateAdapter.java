/*
 * Binds a HistoryRgsList into an UPDATE of every history_rgs_list column, matched on id, for
 * HistoryRgsListDaoImpl.update. Parameters 1 to 13 follow the same order and null handling as the
 * insert adapter, and parameter 14 supplies the WHERE key.
 */
package app.dao2;

import uz.ssd.egaz.entity.history.rgs.HistoryRgsList;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryRgsListUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public HistoryRgsListUpdateAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // id is both set and matched from the same getId value, so a row's id is left unchanged.
        // With OR ABORT, a constraint violation throws and undoes only this statement's changes.
        return "UPDATE OR ABORT `history_rgs_list` SET `id` = ?,`numb` = ?,`dt_creation` = ?,`gns_name` = ?,`rgs_name` = ?,`amount` = ?,`accepted_qty` = ?,`passed_qty` = ?,`returned_qty` = ?,`created_by` = ?,`accepted_by` = ?,`dt_acception` = ?,`acceptedOthers` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object object) {
        // Any object that isn't a HistoryRgsList fails the cast with ClassCastException.
        final HistoryRgsList entity = (HistoryRgsList) object;
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getNumb());
        if (entity.getDt_creation() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getDt_creation());
        }
        if (entity.getGns_name() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getGns_name());
        }
        if (entity.getRgs_name() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getRgs_name());
        }
        if (entity.getAmount() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getAmount());
        }
        statement.bindLong(7, entity.getAccepted_qty());
        statement.bindLong(8, entity.getPassed_qty());
        statement.bindLong(9, entity.getReturned_qty());
        if (entity.getCreated_by() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getCreated_by());
        }
        if (entity.getAccepted_by() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getAccepted_by());
        }
        if (entity.getDt_acception() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getDt_acception());
        }
        // true binds 1, false binds 0 and null binds SQL NULL.
        final Integer _tmp;
        if (entity.getAcceptedOthers() == null) {
            _tmp = null;
        } else {
            _tmp = entity.getAcceptedOthers() ? 1 : 0;
        }
        if (_tmp == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, _tmp);
        }
        // Binds the WHERE key. An entity whose id matches no row updates nothing, and the DAO
        // reports 0.
        statement.bindLong(14, entity.getId());
    }
}
