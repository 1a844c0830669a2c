package app.dao2;

import app.room.g_2;
import p1.f_2;
import uz.ssd.egaz.entity.balloon.rgs.BalloonReturn;
import uz.ssd.egaz.model.data.database.AppDatabase;

public final class BalloonReturnInsertAdapter extends g_2 {
    public BalloonReturnInsertAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `balloon_return` (`code`,`id`) VALUES (?,?)";
    }

    @Override
    public void d(final f_2 statement, final Object object) {
        final BalloonReturn entity = (BalloonReturn) object;
        // Index 1 is code and 2 is id, matching the column order in b(). Existing keys are
        // replaced.
        statement.V(1, entity.getCode());
        statement.V(2, entity.getId());
    }
}
