/*
 * Turns a HistoryRgsList into the 13 parameters of an INSERT OR REPLACE on history_rgs_list, which
 * HistoryRgsListDaoImpl runs for insert and insertAll. Parameter positions follow the column list
 * in createQuery, and absent nullable strings are bound as SQL NULL. The Boolean acceptedOthers is
 * stored as 1, 0 or NULL.
 */
package app.dao2;

import uz.ssd.egaz.entity.history.rgs.HistoryRgsList;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryRgsListInsertAdapter extends EntityInsertionAdapter {
    public HistoryRgsListInsertAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row that clashes on a primary-key or unique column is deleted and
        // this one is written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `history_rgs_list` (`id`,`numb`,`dt_creation`,`gns_name`,`rgs_name`,`amount`,`accepted_qty`,`passed_qty`,`returned_qty`,`created_by`,`accepted_by`,`dt_acception`,`acceptedOthers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object object) {
        // The cast throws ClassCastException if any other type reaches this adapter.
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
        // The quantities have no null branch and are bound directly as longs.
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
        // This takes two steps. First the Boolean becomes an Integer (true 1, false 0, null stays
        // null), then that Integer is bound, so null reaches column 13 as SQL NULL.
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
    }
}
