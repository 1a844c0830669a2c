package app.dao2;

import uz.ssd.egaz.model.data.database.AppDatabase;

public final class HashCodeDeleteQuery extends l1.x_2 {
    public HashCodeDeleteQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // Deletes every row whose code equals the single bound value. A code with no match deletes
        // nothing.
        return "DELETE FROM hash_codes WHERE code = ?";
    }
}
