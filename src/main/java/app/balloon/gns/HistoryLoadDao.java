/*
 * Stores each HistoryLoadList passed to onLoaded into history_load through HistoryLoadInsertion,
 * inside a Room transaction that commits only if the insert returns normally.
 */
package app.balloon.gns;

import uz.ssd.egaz.entity.history.gns.HistoryLoadList;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;

public final class HistoryLoadDao implements LoadListListener {

    public final RoomDatabase database;

    public final HistoryLoadInsertion insertion;

    public HistoryLoadDao(AppDatabase __db) {
        this.database = __db;
        this.insertion = new HistoryLoadInsertion(__db);
    }

    @Override
    public void onLoaded(HistoryLoadList data) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter handles acquiring, binding, executing and releasing its shared statement
            // inside this transaction.
            insertion.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
