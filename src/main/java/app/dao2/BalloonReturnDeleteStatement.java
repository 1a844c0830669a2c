package app.dao2;

import app.room.x_2;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Deletes every balloon_return row whose code equals the single bound value.
 */
public final class BalloonReturnDeleteStatement extends x_2 {
    public BalloonReturnDeleteStatement(final AppDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        return "DELETE FROM balloon_return WHERE code = ?";
    }
}
