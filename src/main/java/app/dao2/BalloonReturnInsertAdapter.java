/*
 * Binds a BalloonReturn into an INSERT OR REPLACE on balloon_return, so a row that clashes on a
 * key column is replaced instead of failing.
 */
package app.dao2;

import uz.ssd.egaz.entity.balloon.rgs.BalloonReturn;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BalloonReturnInsertAdapter extends EntityInsertionAdapter {
    public BalloonReturnInsertAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `balloon_return` (`code`,`id`) VALUES (?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object object) {
        // Bind indexes are 1-based and follow the column list above: code first, then id.
        final BalloonReturn entity = (BalloonReturn) object;
        statement.bindLong(1, entity.getCode());
        statement.bindLong(2, entity.getId());
    }
}
