/*
 * Stores each HistoryAccepted record passed to onAccepted into history_accept through
 * HistoryAcceptInsertion. The write is wrapped in a Room transaction, so it is committed only if
 * the insert returns normally.
 */
package app.balloon.gns;

import uz.ssd.egaz.entity.history.gns.HistoryAccepted;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;

public final class HistoryAcceptDao implements AcceptedHistoryListener {

    public final RoomDatabase database;

    public final HistoryAcceptInsertion insertion;

    public HistoryAcceptDao(AppDatabase __db) {
        this.database = __db;
        this.insertion = new HistoryAcceptInsertion(__db);
    }

    @Override
    public void onAccepted(HistoryAccepted history) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter acquires, binds, runs and releases its shared statement inside the open
            // transaction.
            insertion.insert(history);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
