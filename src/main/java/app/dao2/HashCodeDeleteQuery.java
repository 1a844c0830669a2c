/*
 * Supplies Room's shared, reusable statement that deletes hash_codes rows whose code equals the
 * one bound parameter.
 */
package app.dao2;

import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HashCodeDeleteQuery extends SharedSQLiteStatement {
    public HashCodeDeleteQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM hash_codes WHERE code = ?";
    }
}
