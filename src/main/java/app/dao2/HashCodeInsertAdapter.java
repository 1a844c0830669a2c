package app.dao2;

import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Binds one HashCodeBalloon to the five positional parameters of the INSERT text that b() returns.
 */
public final class HashCodeInsertAdapter extends l1.g_2 {
    public HashCodeInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String b() {
        // With INSERT OR REPLACE, a row that conflicts on a unique or primary key overwrites the
        // stored row instead of failing. The parameter numbers 1–5 in d() follow the column order
        // written here.
        return "INSERT OR REPLACE INTO `hash_codes` (`code`,`abbottKod`,`idRequest`,`location_lon`,`location_lat`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(p1.f_2 sqliteStatement, Object obj) {
        HashCodeBalloon hashCodeBalloon = (HashCodeBalloon) obj;
        // code and idRequest are bound directly with no null check. The three nullable columns
        // below take the v0 branch when their getter returns null.
        sqliteStatement.V(1, hashCodeBalloon.getCode());
        if (hashCodeBalloon.getAbbottKod() == null) {
            sqliteStatement.v0(2);
        } else {
            sqliteStatement.D(2, hashCodeBalloon.getAbbottKod());
        }
        sqliteStatement.V(3, hashCodeBalloon.getIdRequest());
        if (hashCodeBalloon.getLocation_lon() == null) {
            sqliteStatement.v0(4);
        } else {
            sqliteStatement.D(4, hashCodeBalloon.getLocation_lon());
        }
        if (hashCodeBalloon.getLocation_lat() == null) {
            sqliteStatement.v0(5);
        } else {
            sqliteStatement.D(5, hashCodeBalloon.getLocation_lat());
        }
    }
}
