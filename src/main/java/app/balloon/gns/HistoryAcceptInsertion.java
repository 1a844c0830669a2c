/*
 * Tells Room how one HistoryAccepted object becomes a row in history_accept. createQuery gives the
 * INSERT OR REPLACE text, and bind copies the object's fields into its eight parameters.
 * HistoryAcceptDao drives it through the inherited insert method.
 */
package app.balloon.gns;

import uz.ssd.egaz.entity.history.gns.HistoryAccepted;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryAcceptInsertion extends EntityInsertionAdapter {
    public HistoryAcceptInsertion(AppDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO `history_accept` (`id`,`gns_name`,`gns_inspector`,`qty`,`dt_action`,`rgs_name`,`rgs_inspector`,`created_at`) VALUES (?,?,?,?,?,?,?,?)";
        return _query;
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object o) {
        // The cast throws ClassCastException if any other type is passed.
        HistoryAccepted value = (HistoryAccepted) o;
        // Parameter numbers follow the column order in createQuery. id and qty are bound as
        // numbers, and each string field is bound as NULL when absent, because bindString does not
        // accept null.
        stmt.bindLong(1, value.getId());
        if (value.getGns_name() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getGns_name());
        }
        if (value.getGns_inspector() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getGns_inspector());
        }
        stmt.bindLong(4, value.getQty());
        if (value.getDt_action() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getDt_action());
        }
        if (value.getRgs_name() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getRgs_name());
        }
        if (value.getRgs_inspector() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getRgs_inspector());
        }
        if (value.getCreated_at() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getCreated_at());
        }
    }
}
